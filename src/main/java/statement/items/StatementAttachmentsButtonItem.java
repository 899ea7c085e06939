/*
 * List row model that carries one enabled flag and is compared by value for list diffing.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class StatementAttachmentsButtonItem implements DiffItem {
    public final boolean isEnabled;

    public StatementAttachmentsButtonItem(boolean z) {
        this.isEnabled = z;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Item identity and contents both use full equality, so toggling isEnabled makes the diff
        // treat the row as a different item, not as a changed one.
        return Intrinsics.areEqual(other, this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementAttachmentsButtonItem)) return false;
        StatementAttachmentsButtonItem that = (StatementAttachmentsButtonItem) o;
        if (this.isEnabled != that.isEnabled) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "StatementAttachmentsButtonItem(isEnabled=" + this.isEnabled + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }
}
