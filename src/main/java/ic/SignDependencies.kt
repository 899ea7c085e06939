package ic

import agreement.AgreementSigningParams
import ui.SignDataMapper
import wallet.agreement.AgreementSigningApi

/**
 * The agreement signing resolver that CacheHolder wraps (variant 5) for the signing screen: sends
 * the signing request of the screen's company through the signing API.
 */
internal class SignDependencies(
    private val agreementSigningApi: AgreementSigningApi,
    private val mapper: SignDataMapper,
) : sign.SignDependencies {

    suspend fun signAgreement(params: AgreementSigningParams) =
        agreementSigningApi.signAgreement(params.companyId, mapper.map(params))
}
