/*
 * A stateless diff-list heading row: since it has no fields, all instances are equal, and both
 * diff checks reduce to a type test through equals.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import taxi.caspiy.R;

public final class RequisiteHeadingItem implements DiffItem {

    public RequisiteHeadingItem() {}

    @Override
    public boolean areItemsTheSame(DiffItem newItem) {
        // Uses equals, which is true for any instance of this class, so every heading counts as
        // the same item.
        return Intrinsics.areEqual(this, newItem);
    }

    @Override
    public boolean areContentsTheSame(DiffItem newItem) {
        return Intrinsics.areEqual(this, newItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisiteHeadingItem)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns a constant taken from a string resource id; since all instances are equal, a
        // constant hash keeps hashCode consistent with equals.
        return Integer.hashCode(R.string.requisite_bank_account_recipient_title);
    }

    @Override
    public String toString() {
        return "RequisiteHeadingItem(text=2132018018)";
    }
}
