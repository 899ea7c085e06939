/*
 * List item for one payslip, with an id and a title, used where old and new list entries are
 * compared through DiffItem. Identity rests on the id alone, while content equality needs both
 * fields to match.
 */
package payslip.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class PayslipItem implements DiffItem {

    public final String id;
    public final String title;

    public PayslipItem(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Example: items ("7", "May") and ("7", "June") are the same item, yet areContentsTheSame
        // returns false because their titles differ.
        return other instanceof PayslipItem && Intrinsics.areEqual(((PayslipItem) other).id, this.id);
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayslipItem)) {
            return false;
        }
        PayslipItem other = (PayslipItem) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the title hash, using the same two fields that
        // equals compares.
        int hash = this.id.hashCode() * 31;
        return this.title.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringHelper.finish(new StringBuilder("PayslipItem(id=").append(this.id).append(", title="), this.title, ")");
    }

}
