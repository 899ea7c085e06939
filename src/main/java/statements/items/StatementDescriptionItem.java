/*
 * Row model for a title and description block in a statement form; both texts are required to be
 * non-null. Content comparison and hashing cover both fields.
 */
package statements.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementDescriptionItem implements DiffItem {
    public final String title;
    public final String description;

    public StatementDescriptionItem(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Any two StatementDescriptionItem instances count as the same row regardless of their
        // text. The differ therefore tells them apart only through areContentsTheSame.
        return diffItem instanceof StatementDescriptionItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementDescriptionItem)) {
            return false;
        }
        StatementDescriptionItem statementDescriptionItem = (StatementDescriptionItem) obj;
        return Intrinsics.areEqual(this.title, statementDescriptionItem.title) && Intrinsics.areEqual(this.description, statementDescriptionItem.description);
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 plus the description hash covers the same fields that equals
        // compares.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("StatementDescriptionItem(title=").append(this.title).append(", description="), this.description, ")");
    }
}
