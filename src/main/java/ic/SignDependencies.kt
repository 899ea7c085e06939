package ic

import agreement.AgreementSigningParams
import agreement2.SignAgreementCoroutine
import ui.SignDataMapper
import wallet.agreement.AgreementSigningApi

/**
 * The agreement signing resolver that CacheHolder wraps (variant 5) for the signing screen: sends
 * the signing request of the screen's company through the signing API (SignAgreementCoroutine).
 */
class SignDependencies internal constructor(
    internal val agreementSigningApi: AgreementSigningApi,
    @Suppress("unused") private val mapper: SignDataMapper,
) : sign.SignDependencies {

    suspend fun signAgreement(params: AgreementSigningParams) = SignAgreementCoroutine(this, params).run()
}
