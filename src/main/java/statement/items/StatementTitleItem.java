/*
 * Row model holding one non-null name text as the statement title, compared by value.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementTitleItem implements DiffItem {
    public final String name;

    public StatementTitleItem(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Any instance matches as the same item, so a changed name redraws the existing row
        // through the content check instead of replacing it.
        return other instanceof StatementTitleItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementTitleItem)) return false;
        StatementTitleItem that = (StatementTitleItem) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("StatementTitleItem(name="), this.name, ")");
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
