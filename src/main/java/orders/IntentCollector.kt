package orders

import app.context.ContextProvider
import com.bumptech.glide.d_2

class IntentCollector(private val viewModel: OrdersViewModel) {

    suspend fun ContextProvider.collect() {
        // Shows the loading-more indicator before the next page is requested; collectEvents clears
        // it.
        d_2.M0(this) { state.copy(isLoadingMore = true) }

        viewModel.loadNextPageIfNeeded()

        viewModel.collectEvents(this@collect)
    }
}
