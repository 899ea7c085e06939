package app.referrals2

import app.items.NoContentItem
import checks.Checks
import coreitems.SpacerItem
import models.InviteeItem
import models.InviterItem
import referrals.ReferralCounterItem
import referrals.ReferralInviteesFilterItem
import referrals.ReferralInviterTitleItem
import referrals.ReferralProgressItem
import referrals.ReferralStatusItem
import referrals.ReferralTermsButtonItem
import referrals.ReferralTitleItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import taxi.caspiy.R

/**
 * The rows of the invitees screen: the inviter's conditions (progress and its text) with the terms
 * button, then the filter row with the count, the invitees (or a hint when none is listed) and a
 * loading row while the next page is asked for.
 */
internal fun referralItems(
    inviter: InviterItem,
    invitees: List<InviteeItem>,
    total: Int,
    status: InviteeStatus?,
    loading: Boolean,
): List<Any> = buildList {
    add(ReferralInviterTitleItem)
    inviter.conditions.progressPercent?.let { add(ReferralProgressItem(it)) }
    add(ReferralCounterItem(inviter.conditions.progressText))
    add(ReferralTermsButtonItem)
    add(SpacerItem(Checks.dpToPx(16)))
    add(ReferralInviteesFilterItem(status != null, total))
    if (invitees.isEmpty()) add(ReferralTitleItem(StringResource.IntResource(R.string.referrals_invitees_empty)))
    invitees.forEach {
        add(ReferralStatusItem(it.name, listOf(it.invitationText, it.expirationText).filter(String::isNotEmpty).joinToString("\n"),
            it.statusDescription, statusColor(it.status), it.progressPercent))
    }
    if (loading) add(NoContentItem.INSTANCE)
}

/** Completed invitees in green, those on their way in amber, the others in grey. */
private fun statusColor(status: InviteeStatus) = when (status) {
    InviteeStatus.COMPLETE -> R.color.referrals_lines_positive_amount
    InviteeStatus.IN_PROGRESS -> R.color.referrals_invitee_in_progress
    else -> R.color.referrals_lines_zero_amount
}

/** The screen's title: the line whose invitees it lists. */
internal fun lineTitle(line: Int): StringResource = StringResource.IntResource(R.string.referrals_lines_item_title, listOf(line))
