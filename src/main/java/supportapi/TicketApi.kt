/*
 * Retrofit declarations for the ticket service: reading, creating, messaging, rating and updating
 * the status of cases, plus custom fields and user lookup. Path parameters fill the ticketId
 * placeholder. Nullable query parameters left at null are dropped from the URL by Retrofit, so
 * those defaults mean the filter is not applied.
 */
package supportapi

import app.model.ItemsWrapper
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.sollazo.feature_technical_support.tickets.data.model.CustomFieldResp
import ru.sollazo.feature_technical_support.tickets.data.model.OmnideskUserResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp

interface TicketApi {

    @GET("cases/{ticketId}.json")
    suspend fun getTicket(@Path(value = "ticketId") ticketId: String): TicketWrapperResp

    @POST("cases.json")
    suspend fun createTicket(@Body ticketWrapperReq: TicketWrapperReq): TicketWrapperResp

    @POST("cases/{ticketId}/messages.json")
    suspend fun postMessage(@Path(value = "ticketId") ticketId: String, @Body ticketMessageWrapperReq: TicketMessageWrapperReq): TicketMessageWrapperResp


    /**
     * The caller builds every part, and the request body consists only of those parts.
     */
    @Multipart
    @POST("cases.json")
    suspend fun createTicketWithFiles(@Part parts: List<MultipartBody.Part>): TicketWrapperResp

    @Multipart
    @POST("cases/{ticketId}/messages.json")
    suspend fun postMessageWithFiles(@Path(value = "ticketId") ticketId: String, @Part parts: List<MultipartBody.Part>): TicketMessageWrapperResp

    /**
     * limit is the only required query parameter here; page and order are left out when null.
     */
    @GET("cases/{ticketId}/messages.json")
    suspend fun getMessages(@Path(value = "ticketId") ticketId: String, @Query("page") page: Long? = null, @Query("limit") perPage: Long, @Query("order") order: String? = null): ItemsWrapper<TicketMessageWrapperResp.TicketMessageResp>

    /**
     * Each element of statuses becomes its own status[] parameter, so listOf("open", "closed")
     * sends status[] twice. limit and show_active_chats are always sent, and every other parameter
     * only when it is non-null.
     */
    @GET("cases.json")
    suspend fun getTickets(
        @Query("user_email") userEmail: String? = null,
        @Query("status[]") statuses: List<String>? = null,
        @Query("from_time") fromTime: Long? = null,
        @Query("to_time") toTime: Long? = null,
        @Query("page") page: Long? = null,
        @Query("limit") perPage: Long,
        @Query("channel") channel: String? = null,
        @Query("sort") sort: String? = null,
        @Query("show_active_chats") showActiveChats: Boolean,
    ): ItemsWrapper<TicketWrapperResp.TicketResp>

    /**
     * The rating goes as a PUT body to the case's rate path, and the response is parsed as a
     * TicketWrapperResp.
     */
    @PUT("cases/{ticketId}/rate.json")
    suspend fun rateTicket(@Path(value = "ticketId") ticketId: String, @Body rateWrapperReq: TicketRatingWrapperReq): TicketWrapperResp

    /**
     * The new status travels as a query parameter, not a body; a null status sends the PUT without
     * it.
     */
    @PUT("cases/{ticketId}.json")
    suspend fun updateStatus(@Path(value = "ticketId") ticketId: String, @Query("status") status: String? = null): TicketWrapperResp

    @GET("custom_fields.json")
    suspend fun getCustomFields(): ItemsWrapper<CustomFieldResp>

    /**
     * Users are found by an email query filter, so the result is a list wrapper rather than a
     * single user.
     */
    @GET("users.json")
    suspend fun getUser(@Query("user_email") userEmail: String): ItemsWrapper<OmnideskUserResp>
}
