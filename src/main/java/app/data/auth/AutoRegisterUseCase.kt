/*
 * Calls the auth API's autoregister for the session's company, sending the normalized referral
 * code as the phone, and wraps the returned link.
 */
package app.data.auth

import app.autoreg.AutoregistrationModel
import g5.Closeables

class AutoRegisterUseCase(
    private val session: SessionHolder,
    private val referralCode: String?,
) {
    suspend operator fun invoke(): AutoregistrationModel {

        val resp = session.authApi.autoregister(
            companyId = session.companyId,
            phone = Closeables.normalize(referralCode.orEmpty()),
        ).data

        // A null link becomes an empty string.
        return AutoregistrationModel(
            resp.link ?: "",
        )
    }
}
