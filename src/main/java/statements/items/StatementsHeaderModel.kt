package statements.items

import app.ui.diff.DiffItem

/** The statements list's header row: how many statements wait for the user's signature and approval (null while unknown). */
data class StatementsHeaderModel(
    @JvmField val awaitingSigningCount: Int?,
    @JvmField val awaitingApproveCount: Int?,
) : counters.ApprovalCounts(awaitingSigningCount, awaitingApproveCount), DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is StatementsHeaderModel

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
