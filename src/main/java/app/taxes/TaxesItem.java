/*
 * A diffable list row pairing a string-resource title with a text value; DiffItem identity is by
 * type alone and content equality is by both fields.
 */
package app.taxes;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import ru.selvotec.core_utils.StringResource;

public final class TaxesItem implements DiffItem {
    public final StringResource title;
    public final String value;

    /**
     * Only value is null-checked here; title is stored as given.
     */
    public TaxesItem(String value, StringResource.StringRes title) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areContentsTheSame(DiffItem diffItem) {
        // Contents match only when equals below finds both title and value equal.
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Any two TaxesItem rows count as the same item, whatever their title or value.
        return diffItem instanceof TaxesItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxesItem)) {
            return false;
        }
        TaxesItem taxesItem = (TaxesItem) obj;
        if (!Intrinsics.areEqual(this.title, taxesItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, taxesItem.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as 31 * title hash + value hash, so rows equal under equals always share a
        // hash.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "TaxesItem(title=" + this.title + ", value=" + this.value + ")";
    }
}
