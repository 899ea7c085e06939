/*
 * Immutable PriviTo screen state: the item list and whether a refresh is running. The constructor
 * stores its values unchecked, while copy rebuilds a state from a mask and rejects a null item
 * list. Equality compares the lists by content.
 */
package privito;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class PriviToState {
    public final List items;
    public final boolean isRefreshing;

    public PriviToState(List list, boolean z) {
        this.items = list;
        this.isRefreshing = z;
    }

    // bit 0 of mask keeps the current items, bit 1 keeps the current refreshing flag
    public static PriviToState copy(PriviToState priviToState, List newItems, boolean refreshing, int mask) {
        List list = newItems;
        if ((mask & 1) != 0) {
            list = priviToState.items;
        }
        // With refreshing=true, mask 1 keeps the items and sets the flag, and mask 3 reproduces
        // the state. Mask 0 takes both arguments, so a null newItems then fails the check below.
        boolean z = (mask & 2) != 0 ? priviToState.isRefreshing : refreshing;
        Intrinsics.checkNotNullParameter(list, "items");
        return new PriviToState(list, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriviToState)) {
            return false;
        }
        PriviToState priviToState = (PriviToState) obj;
        if (!Intrinsics.areEqual(this.items, priviToState.items)) {
            return false;
        }
        return this.isRefreshing == priviToState.isRefreshing;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRefreshing) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PriviToState(items=" + this.items + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
