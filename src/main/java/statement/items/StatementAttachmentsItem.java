/*
 * Row model that shows an attachment count as preformatted text; count is a String, so any
 * formatting happens before construction.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementAttachmentsItem implements DiffItem {
    public final String count;

    public StatementAttachmentsItem(String str) {
        Intrinsics.checkNotNullParameter(str, "count");
        this.count = str;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Every instance of this type counts as the same row, so a new count updates the existing
        // row through areContentsTheSame instead of inserting a new one.
        return other instanceof StatementAttachmentsItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementAttachmentsItem)) return false;
        StatementAttachmentsItem that = (StatementAttachmentsItem) o;
        if (!Intrinsics.areEqual(this.count, that.count)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("StatementAttachmentsItem(count="), this.count, ")");
    }

    @Override
    public final int hashCode() {
        return this.count.hashCode();
    }
}
