/*
 * Immutable screen state holding the order info, a loading flag and the footer state, with value
 * equality over all three fields. Either object may be null, as the reducer's empty state shows;
 * two null fields count as equal, and a null field hashes as 0.
 */
package app.orderdetails;

public final class OrderDetailsState {
    public final FooterState footerState;
    public final boolean isLoading;
    public final OrderInfo orderInfo;

    public OrderDetailsState(OrderInfo orderInfo, boolean isLoading, FooterState footerState) {
        this.orderInfo = orderInfo;
        this.isLoading = isLoading;
        this.footerState = footerState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsState)) {
            return false;
        }
        OrderDetailsState orderDetailsState = (OrderDetailsState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.orderInfo, orderDetailsState.orderInfo) && this.isLoading == orderDetailsState.isLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.footerState, orderDetailsState.footerState);
    }

    public final int hashCode() {
        OrderInfo orderInfo = this.orderInfo;
        // The order info hash is multiplied by 31 before the loading flag is folded in, and the
        // footer hash is added last.
        int iD = app.orbit.unwrap.HashCombiner.combine(this.isLoading, (orderInfo == null ? 0 : orderInfo.hashCode()) * 31, 31);
        FooterState footerState = this.footerState;
        return iD + (footerState != null ? footerState.hashCode() : 0);
    }

    public final String toString() {
        return "OrderDetailsState(orderInfo=" + this.orderInfo + ", isLoading=" + this.isLoading + ", footerState=" + this.footerState + ")";
    }
}
