/*
 * Sets the view model's loading flag for the duration of a cache-backed refresh and clears it once
 * the refresh returns.
 */
package app.orders2

import app.context.ContextProvider

class LoadingFlagJob(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.run() {
        viewModel.loading = true
        viewModel.refresh(fromCache = true)
        viewModel.loading = false
    }
}
