/*
 * Row model holding a non-null description text for the attachments header, compared by value for
 * the list diff.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementAttachmentsHeaderItem implements DiffItem {
    public final String description;

    public StatementAttachmentsHeaderItem(String str) {
        // Null is rejected here, and hashCode depends on that because it dereferences description
        // without a check.
        Intrinsics.checkNotNullParameter(str, "description");
        this.description = str;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Identity uses full equality, so a new description text counts as a different row and the
        // diff replaces the row instead of updating it in place.
        return Intrinsics.areEqual(other, this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementAttachmentsHeaderItem)) return false;
        StatementAttachmentsHeaderItem that = (StatementAttachmentsHeaderItem) o;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("StatementAttachmentsHeaderItem(description="), this.description, ")");
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }
}
