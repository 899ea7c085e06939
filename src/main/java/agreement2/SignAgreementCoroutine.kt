package agreement2

import agreement.AgreementSigningParams
import java.time.format.DateTimeFormatter
import ic.SignDependencies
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
        val companyPasswordNeeded = from.agreementId
        // Email and passport number are trimmed before sending; only the issue date may be
        // null, and it is sent as an ISO date such as 2024-03-01 with no time part.
        val signatureType = from.email.trim()
        val validateTime = from.passportIssueDate?.format(DateTimeFormatter.ISO_DATE)
        val smsType = from.passportNumber.trim()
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
