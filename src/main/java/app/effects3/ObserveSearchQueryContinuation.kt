package app.effects3

import com.bumptech.glide.M0
import app.context.ContextProvider
import app.ui.mappers.StateReducer

/**
 * Applies one state reducer bound to this view model.
 */
fun DocumentsRemoteSource.observeSearchQuery(): suspend ContextProvider.() -> Unit = {
    M0(StateReducer(9, this@observeSearchQuery))
}
