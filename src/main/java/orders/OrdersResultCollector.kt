/*
 * Asks the view model's orders source for the company info and, in the unwrap callback, copies the
 * result into the orders state.
 */
package orders

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class OrdersResultCollector(private val viewModel: OrdersViewModel) {

    suspend fun ContextProvider.collect() {
        // Captured here because with(viewModel) below rebinds this.
        val context = this
        with(viewModel) {
            viewModel.ordersSource.fetchCompanyInfo().unwrap { companyInfo ->
                (context as SimpleSyntax<OrdersState, Any>).reduce() { state.copy(companyInfo = companyInfo) }
            }
        }
    }
}
