package app.orders2

import app.ui.mappers.StateReducer
import app.context.ContextProvider

class ObserveOrdersJob(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.run() {
        // Only hands the reducer to the provider; it holds no state of its own.
        com.bumptech.glide.d_2.M0(this, StateReducer(1, viewModel))
    }
}
