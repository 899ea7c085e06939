/*
 * A list row holding one address, which may be null. Any two rows of this type count as the same
 * item whatever their addresses, so a different address shows up only as changed content through
 * equals.
 */
package orders.schedule;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class AddressSelectorItem implements DiffItem {
    public final String address;

    public AddressSelectorItem(String str) {
        this.address = str;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Type alone decides identity: if a list held two such rows, each would match the other.
        return other instanceof AddressSelectorItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressSelectorItem)) {
            return false;
        }
        AddressSelectorItem addressSelectorItem = (AddressSelectorItem) obj;
        if (!Intrinsics.areEqual(this.address, addressSelectorItem.address)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.address;
        // A null address hashes to 0, in line with equals, which treats two null addresses as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OrdersScheduleAddressSelectorItem(address=");
        return StringHelper.appendTwoStrings(sb, this.address, ")");
    }
}
