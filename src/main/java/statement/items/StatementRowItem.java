/*
 * Row model with an id, a title and a subtitle, all required to be non-null. The list diff keys
 * rows by id and then compares all three fields, so edits to the title or subtitle update an
 * existing row, while a new id inserts a new one.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.StringHelper;

public final class StatementRowItem implements DiffItem {
    public final String id;
    public final String title;
    public final String subtitle;

    public StatementRowItem(String str, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = str;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Matching on id alone lets a row keep its place in the list when only its texts change.
        return other instanceof StatementRowItem && Intrinsics.areEqual(((StatementRowItem) other).id, this.id);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementRowItem)) return false;
        StatementRowItem that = (StatementRowItem) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("StatementRowItem(id=");
        result.append(this.id);
        result.append(", title=");
        result.append(this.title);
        result.append(", subtitle=");
        return StringHelper.appendTwoStrings(result, this.subtitle, ")");
    }

    @Override
    public final int hashCode() {
        // Folds id, title and subtitle in the same order that equals checks them, with 31 as the
        // multiplier between steps.
        int result = this.id.hashCode();
        result *= 31;
        result = h7_2.c(this.title, result, 31);
        result += this.subtitle.hashCode();
        return result;
    }
}
