/*
 * Immutable state of the tax details screen: a title and the list of rows to show. The constructor
 * rejects null for either field. equals, hashCode and toString all use both fields.
 */
package tax.details;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class TaxDetailsState {
    public final String title;
    public final List items;

    public TaxDetailsState(String str, List bottomMenuItemList) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(bottomMenuItemList, "items");
        this.title = str;
        this.items = bottomMenuItemList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxDetailsState)) {
            return false;
        }
        TaxDetailsState taxDetailsState = (TaxDetailsState) obj;
        if (Intrinsics.areEqual(this.title, taxDetailsState.title)) {
            return Intrinsics.areEqual(this.items, taxDetailsState.items);
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields as title.hashCode()*31 + items.hashCode(), matching the order that
        // equals checks them in.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "TaxDetailsState(title=" + this.title + ", items=" + this.items + ")";
    }
}
