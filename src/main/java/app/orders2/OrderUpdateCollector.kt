/*
 * Runs a network refresh of the view model between updateStarted and updateFinished reductions, so
 * the state shows an update in progress while refresh suspends. Callers can use it as a plain
 * suspend function of ContextProvider, because invoke only forwards to collect.
 */
package app.orders2

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

class OrderUpdateCollector(
    private val viewModel: CompanySelectionViewModel,
) : suspend (ContextProvider) -> Unit {

    /** The page's first start-up intent, as UserOrdersInitSuspend starts it. */
    constructor(viewModel: CompanySelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(provider: ContextProvider) = provider.collect()

    suspend fun ContextProvider.collect() {
        // Reduced before the refresh starts, so observers see the started state for the whole
        // fetch.
        this.reduce(OrderDispatchers.updateStarted)
        viewModel.refresh(fromCache = false)
        this.reduce(OrderDispatchers.updateFinished)
    }
}
