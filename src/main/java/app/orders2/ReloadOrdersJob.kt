package app.orders2

import app.context.ContextProvider

class ReloadOrdersJob(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.run() {
        // Unlike the cached load, this always bypasses the cache, bracketed by reload markers.
        com.bumptech.glide.d_2.M0(this, OrderDispatchers.reloadStarted)
        viewModel.refresh(fromCache = false)
        com.bumptech.glide.d_2.M0(this, OrderDispatchers.reloadFinished)
    }
}
