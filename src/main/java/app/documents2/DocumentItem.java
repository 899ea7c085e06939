/*
 * A document row keyed by a string id and carrying a title; areItemsTheSame matches rows by id
 * alone, while areContentsTheSame and equals need both id and title to match, and hashCode folds
 * the same two fields.
 */
package app.documents2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class DocumentItem implements DiffItem {
    public final String id;
    public final String title;

    public DocumentItem(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // A row of any other DiffItem type, or null, is never the same item, because instanceof is
        // false for both.
        if (diffItem instanceof DocumentItem) {
            return Intrinsics.areEqual(this.id, ((DocumentItem) diffItem).id);
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentItem)) {
            return false;
        }
        DocumentItem documentItem = (DocumentItem) obj;
        String str = documentItem.id;
        String str2 = this.id;
            if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, documentItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id.hashCode();
        // Example: id "1" (hash 49) and title "x" (hash 120) give 49 * 31 + 120 = 1639.
        return this.title.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        return StringHelper.appendString(sb, this.title, ")");
    }
}
