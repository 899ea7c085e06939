/*
 * A snapshot of the orders screen: company info, list items, a refresh flag and an empty-hint
 * flag, with value equality over those four. A second constructor adds a per-category address map
 * and an emptiness flag as mutable fields. copy$default, equals, hashCode and toString all leave
 * those two out. copy$default builds a new state, taking each of the four core fields either from
 * its argument or from the old state according to a bit mask.
 */
package orders;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import app.payment.ui.CompanyInfo;

import java.util.ArrayList;
import java.util.List;

public final class OrdersState {
    public final CompanyInfo companyInfo;
    public final boolean isRefreshing;
    public final boolean shouldShowOrdersEmptyHint;
    public final List items;

    public OrdersState(CompanyInfo companyInfo, List list, boolean z, boolean z2) {
        this.companyInfo = companyInfo;
        this.items = list;
        this.isRefreshing = z;
        this.shouldShowOrdersEmptyHint = z2;
    }

    /** The orders filter's picked addresses per category, and whether none is picked (ScreenMapperFunction case 24). */
    public java.util.Map selectedAddressesByCategories;
    /**
     * Set only by the six-argument constructor. A state built with four arguments keeps a null map
     * and false here.
     */
    public boolean isAddressesEmpty;

    public OrdersState(CompanyInfo companyInfo, List list, boolean z, boolean z2, java.util.Map selectedAddressesByCategories, boolean isAddressesEmpty) {
        this(companyInfo, list, z, z2);
        this.selectedAddressesByCategories = selectedAddressesByCategories;
        this.isAddressesEmpty = isAddressesEmpty;
    }

    /**
     * The mask bits keep old values: 1 companyInfo, 2 items, 4 isRefreshing, 8
     * shouldShowOrdersEmptyHint. Example: mask 12 keeps both flags from the old state and takes
     * companyInfo and the list from the arguments.
     */
    public static OrdersState copy$default(OrdersState ordersState, CompanyInfo companyInfo, ArrayList arrayList, boolean z, boolean z2, int i) {
        List<Object> list = arrayList;
        if ((i & 1) != 0) {
            companyInfo = ordersState.companyInfo;
        }
        if ((i & 2) != 0) {
            list = ordersState.items;
        }
        boolean z3 = (i & 4) != 0 ? ordersState.isRefreshing : z;
        boolean z4 = (i & 8) != 0 ? ordersState.shouldShowOrdersEmptyHint : z2;
        ordersState.getClass();
        // Throws if companyInfo or items is still null after the mask is applied. So a caller must
        // pass a non-null value for any of these fields whose bit is clear.
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        Intrinsics.checkNotNullParameter(list, "items");
        // Builds through the four-argument constructor, so the copy drops
        // selectedAddressesByCategories and isAddressesEmpty.
        return new OrdersState(companyInfo, list, z3, z4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersState)) {
            return false;
        }
        OrdersState ordersState = (OrdersState) obj;
        if (!Intrinsics.areEqual(this.companyInfo, ordersState.companyInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ordersState.items)) {
            return false;
        }
        if (this.isRefreshing != ordersState.isRefreshing) {
            return false;
        }
        return this.shouldShowOrdersEmptyHint == ordersState.shouldShowOrdersEmptyHint;
    }

    public final int hashCode() {
        // Starts from companyInfo's hash times 31, so companyInfo must be non-null here. It then
        // mixes in items, isRefreshing and the empty-hint flag in that order.
        return Boolean.hashCode(this.shouldShowOrdersEmptyHint) + HashCombiner.combineBoolean(this.isRefreshing, HashCombiner.combineObject(this.items, this.companyInfo.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "OrdersState(companyInfo=" + this.companyInfo + ", items=" + this.items + ", isRefreshing=" + this.isRefreshing + ", shouldShowOrdersEmptyHint=" + this.shouldShowOrdersEmptyHint + ")";
    }
}
