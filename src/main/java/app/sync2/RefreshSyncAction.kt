/*
 * Action object that forces a repository reload through the view model's syncDocumentCount,
 * leaving the loading state untouched around it.
 */
package app.sync2

import app.context.ContextProvider

class RefreshSyncAction(
    private val viewModel: PendingDocumentCountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        viewModel.syncDocumentCount(context, refresh = true)
    }
}
