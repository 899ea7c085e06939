package referrals

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** A row of the referral list: the same row when of the same kind and title, unchanged when equal. */
abstract class ReferralListItem : DiffItem {
    protected open val key: Any get() = javaClass

    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is ReferralListItem && diffItem.key == key

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** An invitee row of the referral list: name, date line, coloured status and progress (null hides it). */
data class ReferralStatusItem(
    val title: String,
    val subtitle: String,
    val statusText: String,
    val statusColorRes: Int,
    val progress: Int?,
) : ReferralListItem() {
    override val key: Any get() = title
}

/** The invitee filter row: how many invitees are listed and whether a filter is set. */
data class ReferralInviteesFilterItem(val active: Boolean, val count: Int) : ReferralListItem()

/** The referral programme's progress bar, in percent. */
data class ReferralProgressItem(val value: Int) : ReferralListItem()

/** The text under the progress bar. */
data class ReferralCounterItem(val value: String) : ReferralListItem()

/** A text row of the referral list: the hint shown when no invitee is listed. */
data class ReferralTitleItem(val title: StringResource) : ReferralListItem()

/** The title over the inviter's conditions (a fixed text). */
object ReferralInviterTitleItem : ReferralListItem()

/** The button that opens the program's terms. */
object ReferralTermsButtonItem : ReferralListItem()
