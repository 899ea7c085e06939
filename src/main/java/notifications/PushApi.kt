package notifications

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.selvotec.feature_push_impl.data.model.req.FcmTokenReq

/**
 * The app server's push endpoints (missing from the tree; named by push.notifications'
 * RegisterFcmTokenBlock and FetchStatusBlock): the device's FCM token, so that the server can send
 * this user's pushes to it, and whether a token is registered.
 */
internal interface PushApi {
    @POST("wallet/push/token")
    suspend fun registerToken(@Body body: FcmTokenReq): Response<Unit>

    @GET("wallet/push/token")
    suspend fun fetchStatus(): Response<Unit>
}
