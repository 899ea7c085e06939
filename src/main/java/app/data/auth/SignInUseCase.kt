/*
 * Confirms an OTP through the auth API and stores the returned access and refresh tokens in the
 * session's token storage.
 */
package app.data.auth

import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq

class SignInUseCase(
    private val session: SessionHolder,
    private val phone: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        val resp = session.authApi.confirmOtp(
            OtpConfirmationReq(
                hash = phone,
                code = password,
            )
        )
        // Reached only after confirmOtp returns, so a thrown error leaves the stored tokens
        // unchanged.
        session.authPrefs.storage.run {
            token = resp.accessToken
            refreshToken = resp.refreshToken
        }
    }
}
