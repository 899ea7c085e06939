package app.orders3

import com.bumptech.glide.M0
import app.context.ContextProvider

/**
 * Emits CHANGE_REQUESTED only, and passes no data with it.
 */
suspend fun ContextProvider.requestStateChange() {
    M0(DocumentState.CHANGE_REQUESTED)
}
