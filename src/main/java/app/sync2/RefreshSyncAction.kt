package app.sync2

import app.context.ContextProvider

class RefreshSyncAction(private val viewModel: PendingDocumentCountViewModel) {
    suspend fun ContextProvider.invoke() {
        // Runs the sync with refresh = true but emits no loading state and no marker.
        viewModel.syncDocumentCount(this, refresh = true)
    }
}
