package counters;

/** The statements header's counts (BindingDelegate 1): approved and waiting for approval; null when unknown. */
public final class ApprovalCounts {
    public final Integer approvedCount;
    public final Integer approvingCount;

    public ApprovalCounts(Integer approvedCount, Integer approvingCount) {
        this.approvedCount = approvedCount;
        this.approvingCount = approvingCount;
    }
}
