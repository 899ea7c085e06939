/*
 * Retrofit interface for the wallet terminal and payment endpoints. Every call is a suspend
 * function, so callers must run it in a coroutine, and Retrofit builds each request from the
 * annotated relative path and, for the POST calls, the JSON body argument.
 */
package acquiring.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringInitPaymentReq
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringInitPaymentResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringNotificationResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringTerminalInfoResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringUpdatePaymentStatusReq

interface AcquiringApi {

    @GET("wallet/terminal")
    suspend fun getTerminalInfo(): Item<AcquiringTerminalInfoResp?>

    @GET("wallet/terminal/notification")
    suspend fun getTerminalNotification(): Data<AcquiringNotificationResp>

    @POST("wallet/payment/init")
    suspend fun initPayment(@Body initPaymentReq: AcquiringInitPaymentReq): Data<AcquiringInitPaymentResp>

    /**
     * Declares no return type, so the response body is never read. Callers only learn that the
     * call completed or see a thrown failure.
     */
    @POST("wallet/payment/status")
    suspend fun updatePaymentStatus(@Body updatePaymentStatusReq: AcquiringUpdatePaymentStatusReq)
}
