/*
 * Stateless diffable placeholder row; every instance equals every other, so the list treats any
 * two as the same item with the same content.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

public final class EmptinessItem implements DiffItem {

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return diffItem instanceof EmptinessItem;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptinessItem;
    }

    @Override
    public int hashCode() {
        // The hash comes from a string resource id; because all instances are equal, any fixed
        // value keeps equals and hashCode consistent.
        return Integer.hashCode(R.string.applications_common_empty);
    }

    @Override
    public String toString() {
        return "EmptinessItem(text=2132017326)";
    }
}
