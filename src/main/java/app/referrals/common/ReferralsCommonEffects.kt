package app.referrals.common

import ru.selvotec.core_utils.StringResource

/**
 * The referral program's entry screen: the invite button's text (by the way the program lets the
 * user invite) and whether the program's settings are loading.
 */
data class InviteState(@JvmField val inviteText: StringResource, @JvmField val isLoading: Boolean)

/** Where the referral program's entry screen sends the user. */
sealed interface ReferralsCommonEffect

/** No active bonus lines: the program's terms. */
object NavigateToTerms : ReferralsCommonEffect

/** One bonus line: the invitees of that line. */
object NavigateToReferrals : ReferralsCommonEffect

/** Several bonus lines: the list of lines. */
object NavigateToLines : ReferralsCommonEffect

/** The program invites from the phone's contacts. */
object NavigateToContacts : ReferralsCommonEffect

/** The program invites by a link, which the user shares as [text]. */
data class ShareText(@JvmField val text: String) : ReferralsCommonEffect
