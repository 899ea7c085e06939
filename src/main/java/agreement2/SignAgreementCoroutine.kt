package agreement2

import agreement.AgreementSigningParams
import java.time.format.DateTimeFormatter
import models.SignDependencies
import ru.selvotec.feature_agreement_impl.data.AgreementSigningReq

class SignAgreementCoroutine(
    private val dependencies: SignDependencies,
    private val from: AgreementSigningParams
) {
    /**
     * Sends the signing request for companyId; the API's response is not returned to the caller.
     */
    suspend fun run() {
        val api = dependencies.agreementSigningApi
        val companyId = from.companyId
        val companyPasswordNeeded = from.companyPasswordNeeded
        // Signature and SMS type strings are trimmed before sending; only validateTime may be
        // null, and it is sent as an ISO date such as 2024-03-01 with no time part.
        val signatureType = from.signatureType.trim()
        val validateTime = from.validateTime?.format(DateTimeFormatter.ISO_DATE)
        val smsType = from.smsType.trim()
        api.signAgreement(
            companyId, AgreementSigningReq(
                companyPasswordNeeded,
                signatureType,
                validateTime,
                smsType
            )
        )
    }
}
