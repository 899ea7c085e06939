/*
 * Holds the context, API and mappers that the other classes in this package read through internal
 * fields. It also exposes bid actions, and each one calls a single API endpoint, reads its item
 * and discards the result.
 */
package app.orders.remote

import android.content.Context
import mappers.ActsInfoMapper
import app.ordermapping.ContractorSettingsMapper
import app.ordermapping.OrderMapper
import app.orders.api.ContractorOrdersApi
import app.orders.domain.ContractorOrdersRepository
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto
import ru.selvotec.feature_orders_impl.orders.data.model.CoordinatesWrapperReq

class OrdersRepository(
    internal val context: Context,
    internal val api: ContractorOrdersApi,
    internal val orderMapper: OrderMapper,
    internal val settingsMapper: ContractorSettingsMapper,
    internal val contractorMapper: ActsInfoMapper
) : ContractorOrdersRepository {

    suspend fun cancelBid(orderId: String) {
        api.acceptBid(orderId).item
    }

    suspend fun acceptBid(orderId: String) {
        api.createBid(orderId).item
    }

    suspend fun rejectBid(orderId: String) {
        api.cancelBid(orderId).item
    }

    /**
     * The coordinates are wrapped in CoordinatesWrapperReq and sent with markBidInWork, with
     * latitude passed first to CoordinatesDto.
     */
    suspend fun updateCoordinates(orderId: String, latitude: Double, longitude: Double) {
        api.markBidInWork(orderId, CoordinatesWrapperReq(AddressDto.CoordinatesDto(latitude, longitude))).item
    }
}
