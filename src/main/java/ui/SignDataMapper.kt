package ui

import agreement.AgreementSigningParams
import java.time.format.DateTimeFormatter
import ru.selvotec.feature_agreement_impl.data.AgreementSigningReq

/** Turns the signing screen's values into the signing request's body (the issue date as an ISO date). */
class SignDataMapper {
    fun map(params: AgreementSigningParams) = AgreementSigningReq(
        params.agreementId,
        params.email,
        params.passportIssueDate?.format(DateTimeFormatter.ISO_LOCAL_DATE),
        params.passportNumber,
    )
}
