package app.actions

import app.error.MetaInfoWrapper
import app.orders.cache.loadOrdersByCategory
import app.orders.remote.ContractorSettingsLoad
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory

/** The contractor's work settings (the map falls back to their address), through the orders repository. */
internal suspend fun CacheHolder.getContractorSettings() =
    execute { withContext(Dispatchers.IO) { ContractorSettingsLoad(repository as OrdersRepository)() } }

/** One page ([page] from 1, [size] orders) of the orders of [category]. */
internal suspend fun CacheHolder.getOrders(category: OrdersCategory, page: Int, size: Int) =
    execute { loadOrdersByCategory(this, category, page, size) }

/** The orders of a loaded page. */
@Suppress("UNCHECKED_CAST")
internal val MetaInfoWrapper.items: List<OrderModel>
    get() = data as List<OrderModel>
