package counters;

/**
 * The statements header's counts (BindingDelegate 1): statements awaiting the user's signature and
 * approval; null when unknown. The header row is statements.items.StatementsHeaderModel.
 */
public class ApprovalCounts {
    public final Integer approvedCount;
    public final Integer approvingCount;

    public ApprovalCounts(Integer approvedCount, Integer approvingCount) {
        this.approvedCount = approvedCount;
        this.approvingCount = approvingCount;
    }
}
