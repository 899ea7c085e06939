package app.home.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2

/**
 * Holds no state; every call sends the same ConfirmationAction.
 */
class DefaultActionLambda {
    suspend fun invoke(scope: ContextProvider) {
        d_2.t0(scope, ConfirmationAction)
    }
}
