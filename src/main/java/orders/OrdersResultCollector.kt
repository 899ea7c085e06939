package orders

import app.context.ContextProvider
import com.bumptech.glide.d_2

class OrdersResultCollector(private val viewModel: OrdersViewModel) {

    suspend fun ContextProvider.collect() {
        val context = this
        with(viewModel) {
            // The state is updated only when fetching company info succeeds.
            viewModel.ordersSource.fetchCompanyInfo().unwrap { companyInfo ->
                d_2.M0(context) { state.copy(companyInfo = companyInfo) }
            }
        }
    }
}
