package app.settings2

import app.context.ContextProvider
import com.bumptech.glide.t0

internal class EnableFlagCollector {

    /**
     * Returns to the previous screen with a true result.
     */
    suspend fun collect(contextProvider: ContextProvider) {
        contextProvider.t0(NavigatedBackWithResult(true))
    }
}
