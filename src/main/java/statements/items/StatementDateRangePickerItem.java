/*
 * Row model for a date range picker in a statement form: a field code, title, description and
 * already-formatted date text, all required to be non-null. As a DiffItem, it is the same row as
 * another item whenever the codes match. Its content counts as unchanged only when all four fields
 * are equal, so a new formattedDate for the same code redraws the row in place.
 */
package statements.items;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementDateRangePickerItem implements DiffItem {
    public final String code;
    public final String title;
    public final String description;
    public final String formattedDate;

    public StatementDateRangePickerItem(String code, String title, String description, String formattedDate) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
        this.code = code;
        this.title = title;
        this.description = description;
        this.formattedDate = formattedDate;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        // This relies on equals, so a change in any field counts as new content.
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Items of other DiffItem types never match, even when they carry an equal code.
        return (diffItem instanceof StatementDateRangePickerItem) && Intrinsics.areEqual(((StatementDateRangePickerItem) diffItem).code, this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementDateRangePickerItem)) {
            return false;
        }
        StatementDateRangePickerItem statementDateRangePickerItem = (StatementDateRangePickerItem) obj;
        return Intrinsics.areEqual(this.code, statementDateRangePickerItem.code) && Intrinsics.areEqual(this.title, statementDateRangePickerItem.title) && Intrinsics.areEqual(this.description, statementDateRangePickerItem.description) && Intrinsics.areEqual(this.formattedDate, statementDateRangePickerItem.formattedDate);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with code.hashCode() * 31, passes title and then description to h7_2.c
        // with multiplier 31, and adds the formattedDate hash last. No null checks are needed
        // because the constructor rejects null.
        return this.formattedDate.hashCode() + h7_2.c(this.description, h7_2.c(this.title, this.code.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("StatementDateRangePickerItem(code=").append(this.code).append(", title=")
                .append(this.title).append(", description=").append(this.description).append(", formattedDate="), this.formattedDate, ")");
    }
}
