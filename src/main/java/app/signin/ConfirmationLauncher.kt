package app.signin

import app.context.ContextProvider
import com.bumptech.glide.t0

internal class ConfirmationLauncher {
    suspend fun launch(session: ContextProvider) {
        // Emits the settings navigation event through the session; nothing else happens here, and
        // no result is awaited.
        session.t0(NavigatedToAppSettings)
    }
}
