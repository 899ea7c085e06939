/*
 * A single fieldless row reached through INSTANCE; any two instances are equal, so both diff
 * checks return true exactly when the other item is of this type.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class BalancesRefreshMessageItem implements DiffItem {
    public static final BalancesRefreshMessageItem INSTANCE = new BalancesRefreshMessageItem();

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalancesRefreshMessageItem)) {
            return false;
        }
        BalancesRefreshMessageItem balancesRefreshMessageItem = (BalancesRefreshMessageItem) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since every instance equals every
        // other.
        return -1680078938;
    }

    @Override
    public final String toString() {
        return "BalancesRefreshMessageItem";
    }
}
