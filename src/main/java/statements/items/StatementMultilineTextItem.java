/*
 * Row model for a multi-line text field in a statement form: a code naming the field, a title, a
 * description and a current value that may be null. Rows are matched by code and redrawn when any
 * of the four fields differs. A changed value therefore alters the content but not the identity.
 */
package statements.items;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementMultilineTextItem implements DiffItem {
    public final String code;
    public final String title;
    public final String description;
    public final String value;

    public StatementMultilineTextItem(String code, String title, String description, String value) {
        // code, title and description must be non-null, while value is not checked.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.title = title;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Items of other DiffItem types never match, even when they carry an equal code.
        return (diffItem instanceof StatementMultilineTextItem) && Intrinsics.areEqual(((StatementMultilineTextItem) diffItem).code, this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementMultilineTextItem)) {
            return false;
        }
        StatementMultilineTextItem statementMultilineTextItem = (StatementMultilineTextItem) obj;
        // Intrinsics.areEqual allows a null value on either side, so two items both holding null
        // are equal.
        return Intrinsics.areEqual(this.code, statementMultilineTextItem.code) && Intrinsics.areEqual(this.title, statementMultilineTextItem.title) && Intrinsics.areEqual(this.description, statementMultilineTextItem.description) && Intrinsics.areEqual(this.value, statementMultilineTextItem.value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, since the constructor accepts it.
        return (this.value == null ? 0 : this.value.hashCode()) + h7_2.c(this.description, h7_2.c(this.title, this.code.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("StatementMultilineTextItem(code=").append(this.code).append(", title=")
                .append(this.title).append(", description=").append(this.description).append(", value="), this.value, ")");
    }
}
