/*
 * Declares the Retrofit endpoints for sign-in under wallet/auth: sending and confirming a one-time
 * code, autoregistration for a company and phone, and deleting the token. Each method is a suspend
 * call, so Retrofit throws on non-2xx replies except where the return type is Response.
 */
package wallet.auth.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_auth_impl.auth.data.model.AuthCredentialsResp
import ru.selvotec.feature_auth_impl.auth.data.model.AutoregistrationResp
import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingResp

/**
 * API аутентификации
 */
interface AuthApi {
    /**
     * Отправить OTP код
     */
    @POST("wallet/auth/otp")
    suspend fun sendOtp(
        @Body body: OtpSendingReq
    ): OtpSendingResp

    /**
     * Подтверждение OTP
     */
    @POST("wallet/auth/otp/confirm")
    suspend fun confirmOtp(
        @Body body: OtpConfirmationReq
    ): AuthCredentialsResp


    /**
     * Авторегистрация
     */
    @GET("wallet/auth/autoregistration/{company_id}")
    suspend fun autoregister(
        @Path("company_id") companyId: Long,
        @Query("phone") phone: String
    ): Data<AutoregistrationResp>

    /**
     * Returning Response<Unit> lets the caller read the status code itself instead of catching an
     * HTTP exception, and the body is not parsed.
     */
    @DELETE("wallet/auth/token")
    suspend fun logout(): Response<Unit>
}
