/*
 * Row model holding one title text for a rejection reason, compared by value.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementRejectReasonItem implements DiffItem {
    public final String title;

    public StatementRejectReasonItem(String str) {
        this.title = str;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Any instance of this type is the same item, so a new title registers as a content change
        // on the existing row.
        return other instanceof StatementRejectReasonItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementRejectReasonItem)) return false;
        StatementRejectReasonItem that = (StatementRejectReasonItem) o;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("StatementRejectReasonItem(title="), this.title, ")");
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }
}
