/*
 * Dispatches a back-navigation event through the given context and holds no state.
 */
package orders

import app.context.ContextProvider

internal class OrdersCollectJob {
    suspend operator fun invoke(context: ContextProvider) {
        context.dispatch(NavigatedBack.INSTANCE)
    }
}
