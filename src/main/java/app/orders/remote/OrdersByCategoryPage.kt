/*
 * Fetches one page of orders for a category, sending the category's value, and wraps the mapped
 * orders with the last page and the total.
 */
package app.orders.remote

import app.error.MetaInfoWrapper
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory

class OrdersByCategoryPage(
    private val repository: OrdersRepository,
    private val page: Int,
    private val pageSize: Int,
    private val category: OrdersCategory
) {

    suspend operator fun invoke() = repository.api.getOrders(
        page = page,
        pageSize = pageSize,
        category = category.value
    ).let { response ->
        MetaInfoWrapper(
            response.meta!!.lastPage!!, response.meta!!.total!!, response.items?.map {
                repository.orderMapper.toOrderModel(it)
            }.orEmpty()
        )
    }
}
