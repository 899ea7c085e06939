package cacheapi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.feature_applications_impl.data.model.ApplicationsWrapperResp
import ru.selvotec.feature_applications_impl.data.model.BannerResp
import ru.selvotec.feature_applications_api.data.ApplicationResp
import ru.selvotec.features.main.tabs.more.data.entity.AnnulReceiptReasonReq

/**
 * The payment requests ("applications") API that the DI graph creates on the main Retrofit. Its
 * paths are not in the sources: they follow the wallet's other pages.
 */
interface CacheApi {
    /** One page of the user's payment requests, from [cursor] on (null: the newest), of the balance [balanceId] only when given. */
    @GET("wallet/applications")
    suspend fun getApplications(@Query("cursor") cursor: Long?, @Query("balance_id") balanceId: Long? = null): ApplicationsWrapperResp

    /** The warning about the balance that the list shows above the requests. */
    @GET("wallet/applications/banner")
    suspend fun getBalanceInfo(): BannerResp

    /** One receipt of a payment request, as it stands now (after an annulment, no longer active). */
    @GET("wallet/applications/{applicationId}/receipts/{receiptId}")
    suspend fun getReceipt(@Path("applicationId") applicationId: Long, @Path("receiptId") receiptId: String): ApplicationResp.ReceiptResp

    /** Annuls the receipt of the payment request [applicationId] for the reason in [body] (app.receipts.AnnulReceiptCoroutine). */
    @POST("wallet/applications/{applicationId}/receipt/annul")
    suspend fun annulReceipt(@Path("applicationId") applicationId: Long, @Body body: AnnulReceiptReasonReq)
}
