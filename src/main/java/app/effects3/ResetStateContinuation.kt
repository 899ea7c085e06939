package app.effects3

import com.bumptech.glide.M0
import app.context.ContextProvider

/**
 * Restores state through a shared reducer instance.
 */
fun DocumentsRemoteSource.resetState(): suspend ContextProvider.() -> Unit = {
    M0(SearchFunctions.resetReducer)
}
