/*
 * A list row holding a string id and a title: the id alone decides whether two rows are the same
 * item, while equals, and so the content check, needs both id and title to match, and hashCode
 * folds the same two fields.
 */
package app.acts;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class ActItem implements DiffItem {
    public final String id;
    public final String title;

    public ActItem(String id, String title) {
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
        // Identity looks at id only, so a row whose title changed from "A" to "B" still counts as
        // the same item; any other DiffItem type, or null, fails instanceof and gives false.
        return (diffItem instanceof ActItem) && Intrinsics.areEqual(((ActItem) diffItem).id, this.id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActItem)) {
            return false;
        }
        ActItem actItem = (ActItem) obj;
        String str = actItem.id;
        String str2 = this.id;
            if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, actItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id.hashCode();
        // Example: id "a" (hash 97) and title "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.title.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        return StringHelper.appendString(sb, this.title, ")");
    }
}
