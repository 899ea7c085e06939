/*
 * Loads one page of the contractor's own orders, passing the query string as bidStatus, and wraps
 * the mapped orders with the last page and the total.
 */
package app.orders.remote

import app.error.MetaInfoWrapper

class OrdersSearchPage(
    private val repository: OrdersRepository,
    private val page: Int,
    private val pageSize: Int,
    private val query: String
) {

    suspend operator fun invoke() = repository.api.getMyOrders(
        page = page,
        pageSize = pageSize,
        bidStatus = query
    ).let { response ->
        MetaInfoWrapper(
            response.meta!!.lastPage!!, response.meta!!.total!!, response.items?.map {
                repository.orderMapper.toOrderModel(it)
            }.orEmpty()
        )
    }
}
