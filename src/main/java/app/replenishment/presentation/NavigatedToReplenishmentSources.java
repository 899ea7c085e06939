/*
 * Event that opens the list of replenishment sources. It carries a balance id and whether
 * acquiring is available, and two events are equal only when both values match.
 */
package app.replenishment.presentation;

public final class NavigatedToReplenishmentSources implements ReplenishmentEvent {
    public final boolean isAcquiringAvailable;
    public final long exclusiveBalanceId;

    /**
     * The constructor takes the id first, although the flag field is declared first.
     */
    public NavigatedToReplenishmentSources(long j, boolean z) {
        this.exclusiveBalanceId = j;
        this.isAcquiringAvailable = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToReplenishmentSources)) {
            return false;
        }
        NavigatedToReplenishmentSources this_ = (NavigatedToReplenishmentSources) other;
        return this.exclusiveBalanceId == this_.exclusiveBalanceId && this.isAcquiringAvailable == this_.isAcquiringAvailable;
    }

    @Override
    public final int hashCode() {
        // For id 5 and true the hash is 5 × 31 + 1231 = 1386. Long.hashCode folds the upper and
        // lower 32 bits together.
        return Boolean.hashCode(this.isAcquiringAvailable) + (Long.hashCode(this.exclusiveBalanceId) * 31);
    }

    @Override
    public final String toString() {
        return "NavigatedToReplenishmentSources(exclusiveBalanceId=" + this.exclusiveBalanceId + ", isAcquiringAvailable=" + this.isAcquiringAvailable + ")";
    }
}
