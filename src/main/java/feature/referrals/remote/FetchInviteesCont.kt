/*
 * Loads one page of referral invitees, narrowed by optional status, type and query. The results
 * are wrapped with the last page number and the total from the response meta.
 */
package feature.referrals.remote

import app.error.MetaInfoWrapper
import models.InviteeItem
import referral.StatusNameProperty
import repository.CompanyRepository
import ru.selvotec.feature_referrals.domain.model.InviteeStatus

suspend fun CompanyRepository.fetchInvitees(
    page: Int,
    statusId: Int?,
    typeId: Int?,
    query: String?,
): MetaInfoWrapper {
    val result = referralsApi.getReferralInvitees(page, statusId, typeId, query)
    // A missing meta, lastPage or total throws instead of returning a page. An invitee whose
    // status string matches no InviteeStatus STATUS_NAME gets UNKNOWN and is filtered out, so the
    // total can exceed the items kept.
    return MetaInfoWrapper(
        result.meta!!.lastPage!!, result.meta!!.total!!,
        result.items.orEmpty().map { invitee ->
            InviteeItem(
                invitee.name, invitee.invitationText, invitee.expirationText.orEmpty(),
                invitee.progressPercent,
                InviteeStatus.values().find { StatusNameProperty.STATUS_NAME.get(it) == invitee.status } ?: InviteeStatus.UNKNOWN,
                invitee.statusDescription.orEmpty()
            )
        }.filter { it.status != InviteeStatus.UNKNOWN } // invitees with an unrecognised status are left out
    )
}
