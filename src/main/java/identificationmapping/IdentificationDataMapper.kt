package identificationmapping

import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_user_identification_api.domain.model.Gender
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_api.domain.model.Passport
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes

/**
 * Maps an identification request to the state the status screen shows: the data read from the
 * passport waits for the user's approval, a verified request is approved, a rejected one carries
 * its reason; any other status is still being processed.
 */
class IdentificationDataMapper {

    internal fun map(request: IdentificationRequestRes): IdentificationState = when (request.status) {
        "waiting_for_approve" -> IdentificationState.ContractorApprove(request.id, passportOf(request))
        "verified" -> IdentificationState.Success.Approved(request.id)
        "rejected" -> IdentificationState.Success.Reject(request.id, request.rejectReason?.let(::fromNullableString))
        else -> IdentificationState.Pending(request.id)
    }

    private fun passportOf(request: IdentificationRequestRes) = Passport(
        request.passportNumber,
        request.passportIssuedAtFormatted,
        request.passportDepartmentCode,
        request.passportIssuedCountry?.title,
        listOfNotNull(request.lastName, request.firstName, request.middleName).joinToString(" "),
        request.birthdateFormatted,
        Gender.values().firstOrNull { it.name.equals(request.gender, ignoreCase = true) },
    )
}
