/*
 * Listens to the shared order channel for as long as the calling coroutine lives, passing each
 * received order model to an OrdersMapCollector for this view model.
 */
package app.actions

import app.context.ContextProvider
import app.orderdetails.OrderModelChannels
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class OrdersMapContinuation(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(scope: ContextProvider) {
        OrderModelChannels.channel.asSharedFlow()
            .onEach { OrdersMapCollector(viewModel).invoke(it) }
            .collect()
    }
}
