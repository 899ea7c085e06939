package app.settings2

import app.context.ContextProvider
import com.bumptech.glide.t0

internal class DisableFlagCollector {

    /**
     * Returns to the previous screen with a false result.
     */
    suspend fun collect(contextProvider: ContextProvider) {
        contextProvider.t0(NavigatedBackWithResult(false))
    }
}
