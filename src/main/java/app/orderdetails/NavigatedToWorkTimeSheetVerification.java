/*
 * Event carrying a bid id that the effect collector has no branch for, so it reaches the host's
 * onStateChanged. Equality, hash and toString depend on bidId alone.
 */
package app.orderdetails;

public final class NavigatedToWorkTimeSheetVerification implements OrderDetailsEvent {
    public final String bidId;

    public NavigatedToWorkTimeSheetVerification(String str) {
        this.bidId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToWorkTimeSheetVerification)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bidId, ((NavigatedToWorkTimeSheetVerification) obj).bidId);
    }

    public final int hashCode() {
        return this.bidId.hashCode();
    }

    public final String toString() {
        return unnamed.StringHelper.appendClosing(new StringBuilder("NavigatedToWorkTimeSheetVerification(bidId="), this.bidId, ")");
    }
}
