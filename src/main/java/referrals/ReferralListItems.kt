package referrals

import ru.selvotec.core_utils.StringResource

/** An invitee row of the referral list: name, date line, coloured status and progress (null hides it). */
class ReferralStatusItem(
    val title: String,
    val subtitle: String,
    val statusText: String,
    val statusColorRes: Int,
    val progress: Int?,
)

/** The invitee filter row: how many invitees are listed and whether a filter is set. */
class ReferralInviteesFilterItem(val active: Boolean, val count: Int)

/** The referral programme's progress bar, in percent. */
class ReferralProgressItem(val value: Int)

/** The text under the progress bar. */
class ReferralCounterItem(val value: String)

/** A section title of the referral list. */
class ReferralTitleItem(val title: StringResource)
