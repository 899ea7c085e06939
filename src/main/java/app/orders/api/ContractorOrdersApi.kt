/*
 * Declares the Retrofit endpoints for a contractor's orders: reading and saving settings, reading
 * contractor info, listing all orders or the contractor's own orders page by page, reading one
 * order, and bid actions to create, accept, mark in work, complete or cancel a bid. Every method
 * is a suspend call whose path is relative to the Retrofit base URL, and each result comes wrapped
 * in Data, Item or Items. Bid actions take the bid id in the path, while createBid takes the order
 * id.
 */
package app.orders.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_orders_impl.orders.data.model.BidResp
import ru.selvotec.feature_orders_impl.orders.data.model.ChoiceDto
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorInfoResp
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorSettingsResp
import ru.selvotec.feature_orders_impl.orders.data.model.CoordinatesWrapperReq
import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp

/**
 * API фичи "Заказы исполнителя".
 */
interface ContractorOrdersApi {
    @POST("orders/v1/contractor/settings")
    suspend fun saveContractorSettings(
        @Body choice: ChoiceDto
    ): Data<ContractorSettingsResp>

    /**
     * The coordinates go in the JSON body along with the in-work change.
     */
    @PATCH("orders/v1/bids/{bidId}/in_work")
    suspend fun markBidInWork(
        @Path("bidId") bidId: String,
        @Body coordinatesWrapperReq: CoordinatesWrapperReq
    ): Item<BidResp>

    @GET("orders/v1/contractor/settings")
    suspend fun getContractorSettings(): Data<ContractorSettingsResp>

    @PATCH("orders/v1/bids/{bidId}/accept")
    suspend fun acceptBid(
        @Path("bidId") bidId: String
    ): Item<BidResp>

    @PATCH("orders/v1/bids/{bidId}/cancel")
    suspend fun cancelBid(
        @Path("bidId") bidId: String
    ): Item<BidResp>

    @POST("orders/v1/orders/{id}/bid")
    suspend fun createBid(
        @Path("id") orderId: String
    ): Item<BidResp>

    @GET("orders/v1/contractor")
    suspend fun getContractorInfo(): Data<ContractorInfoResp>

    /**
     * per_page sets the page size and bids_status filters by bid status.
     */
    @GET("orders/v1/orders/my")
    suspend fun getMyOrders(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("bids_status") bidStatus: String
    ): Items<OrderResp>

    /**
     * Sends the file as one multipart part; it uses the same path as completeBid, which sends no
     * body.
     */
    @Multipart
    @POST("orders/v1/bids/{bidId}/complete")
    suspend fun completeBidWithFile(
        @Path("bidId") bidId: String,
        @Part file: MultipartBody.Part
    ): Item<BidResp>

    @GET("orders/v1/orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("category") category: String
    ): Items<OrderResp>

    @GET("orders/v1/orders/{id}")
    suspend fun getOrder(@Path("id") orderId: String): Item<OrderResp>

    @POST("orders/v1/bids/{bidId}/complete")
    suspend fun completeBid(@Path("bidId") bidId: String): Item<BidResp>
}
