package models

import java.math.BigDecimal
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.domain.model.ReferralShareType
import ru.selvotec.feature_referrals.domain.model.ReferralType
import work.upstarts.editorjskit.models.EJBlock

/** The referral program's settings as the screens show them (feature/referrals/remote maps them). */
data class SettingsItem(
    val type: ReferralType,
    val activeLines: Int,
    val description: List<EJBlock>,
    val shareType: ReferralShareType,
    val referralLink: String,
)

data class BonusAmountItem(val amount: BigDecimal, val currency: String)

/** One line of the program and the bonus for an invitee on it. */
data class BonusLineItem(val line: Int, val description: String, val bonus: BonusAmountItem) : app.ui.diff.DiffItem {
    /** The lines screen's list diffs its rows as DiffItems (ItemDiffCallback): a row is its line. */
    override fun areItemsTheSame(diffItem: app.ui.diff.DiffItem) = diffItem is BonusLineItem && diffItem.line == line
    override fun areContentsTheSame(diffItem: app.ui.diff.DiffItem) = this == diffItem
}

data class InviteeItem(
    val name: String,
    val invitationText: String,
    val expirationText: String,
    val progressPercent: Int?,
    val status: InviteeStatus,
    val statusDescription: String,
)

data class InviterConditionsItem(
    val description: List<EJBlock>,
    val progressPercent: Int?,
    val progressText: String,
    val inviterProgressText: String,
    val isComplete: Boolean,
)

/** The user's inviter: the line, how far its conditions are met and the bonus. */
data class InviterItem(val line: Int, val conditions: InviterConditionsItem, val bonus: String)
