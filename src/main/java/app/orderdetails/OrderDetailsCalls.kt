package app.orderdetails

import app.orders.remote.OrderLoad
import app.orders.remote.OrdersRepository
import app.result.DataResult
import circuit.breaker.CacheHolder
import continuation.SuspendWorker
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * The order details' calls on the orders repository that the DI graph hands over in a CacheHolder,
 * a thrown error coming back as a Failure (the repositories' safeCall).
 */
private object OrderDetailsCalls : SuspendWorker()

/** Starts the work on the bid at the given position (the service checks it is the order's address). */
suspend fun CacheHolder.confirmFulfillment(bidId: String, latitude: Double, longitude: Double): DataResult<Unit> =
    OrderDetailsCalls.safeCall { (repository as OrdersRepository).updateCoordinates(bidId, latitude, longitude) }

suspend fun CacheHolder.getOrder(orderId: String): DataResult<OrderModel> =
    OrderDetailsCalls.safeCall { OrderLoad(repository as OrdersRepository, orderId)() }

/** A request block of the order details' bid steps, run as the holder runs its requests. */
suspend fun <T> CacheHolder.getData(block: suspend () -> T): DataResult<T> = invoke(block)
