/*
 * Fetches a single order by id and maps its item through orderMapper.
 */
package app.orders.remote

class OrderLoad(
    private val repository: OrdersRepository,
    private val orderId: String
) {

    suspend operator fun invoke() =
        repository.run { orderMapper.toOrderModel(api.getOrder(orderId = orderId).item) }

}
