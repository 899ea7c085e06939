/*
 * UI state for the orders schedule screen: the rows, whether the apply button and the progress
 * overlay show, and an editing flag. Reducers derive new states through copy, which always carries
 * isEditing over from the source state.
 */
package app.orders;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

public final class OrdersScheduleState {
    public final boolean isApplyButtonVisible;
    public final boolean isLoading;
    public final List items;

    public OrdersScheduleState(List list, boolean isApplyButtonVisible, boolean isLoading) {
        this.items = list;
        this.isApplyButtonVisible = isApplyButtonVisible;
        this.isLoading = isLoading;
    }

    /** Whether an existing schedule is being edited (the calendar variant, ScreenMapperFunction case 28). */
    public boolean isEditing;

    public OrdersScheduleState(List list, boolean isApplyButtonVisible, boolean isLoading, boolean isEditing) {
        this(list, isApplyButtonVisible, isLoading);
        this.isEditing = isEditing;
    }

    /**
     * The bit mask i picks which fields keep their old value: bit 1 keeps items, bit 2
     * apply-button visibility, bit 4 loading. For example, copy(s, null, false, true, 3) keeps s's
     * items and visibility, ignores the false, and sets only isLoading to true.
     */
    public static OrdersScheduleState copy(OrdersScheduleState ordersScheduleState, List itemList, boolean z, boolean z2, int i) {
        List list = itemList;
        if ((i & 1) != 0) {
            list = ordersScheduleState.items;
        }
        if ((i & 2) != 0) {
            z = ordersScheduleState.isApplyButtonVisible;
        }
        if ((i & 4) != 0) {
            z2 = ordersScheduleState.isLoading;
        }
        ordersScheduleState.getClass();
        // After the mask is applied, items must be non-null, so passing null without bit 1 set
        // throws.
        Intrinsics.checkNotNullParameter(list, "items");
        return new OrdersScheduleState(list, z, z2, ordersScheduleState.isEditing);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersScheduleState)) {
            return false;
        }
        OrdersScheduleState ordersScheduleState = (OrdersScheduleState) obj;
        return Intrinsics.areEqual(this.items, ordersScheduleState.items) && this.isApplyButtonVisible == ordersScheduleState.isApplyButtonVisible && this.isLoading == ordersScheduleState.isLoading && this.isEditing == ordersScheduleState.isEditing;
    }

    @Override
    public int hashCode() {
        // Every field compared in equals also feeds the hash, with isEditing added last, so equal
        // states hash alike.
        return (Boolean.hashCode(this.isLoading) + HashCombiner.combine(this.isApplyButtonVisible, this.items.hashCode() * 31, 31)) * 31 + Boolean.hashCode(this.isEditing);
    }

    @Override
    public String toString() {
        return "OrdersScheduleState(items=" + this.items + ", isApplyButtonVisible=" + this.isApplyButtonVisible + ", isLoading=" + this.isLoading + ")";
    }
}
