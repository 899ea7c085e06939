/*
 * Immutable row for one application entry, holding an amount, texts, icon settings and colors for
 * a diffing list. The diff callbacks separate identity from content. areItemsTheSame matches rows
 * by itemId alone, and areContentsTheSame falls back to the field-by-field equals. A row whose
 * amount or title changes is therefore seen as the same item with new content.
 */
package app.items;

import app.ui.diff.DiffItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationItem implements DiffItem {
    public final BigDecimal amount;
    public final String description;
    public final String icon;
    public final int iconColor;
    public final long itemId;
    public final boolean overlayIcon;
    public final int sumTextColor;
    public final String title;

    /**
     * Kotlin's parameter checks reject a null title, description, amount or icon, throwing before
     * any field is assigned; itemId and the primitive fields accept any value.
     */
    public ApplicationItem(long itemId, String title, String description, BigDecimal amount, String icon, boolean overlayIcon, int iconColor, int sumTextColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.itemId = itemId;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.icon = icon;
        this.overlayIcon = overlayIcon;
        this.iconColor = iconColor;
        this.sumTextColor = sumTextColor;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Only the id counts here: two items with id 7 but different titles are the same item, so
        // the list goes on to call areContentsTheSame.
        return other instanceof ApplicationItem && ((ApplicationItem) other).itemId == this.itemId;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual((Object) this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationItem)) {
            return false;
        }
        ApplicationItem applicationItem = (ApplicationItem) other;
        // Intrinsics.areEqual delegates to BigDecimal.equals, which is scale-sensitive, so amounts
        // 1.0 and 1.00 compare unequal and count as changed content.
        return this.itemId == applicationItem.itemId && Intrinsics.areEqual(this.title, applicationItem.title) && Intrinsics.areEqual(this.description, applicationItem.description) && Intrinsics.areEqual(this.amount, applicationItem.amount) && Intrinsics.areEqual(this.icon, applicationItem.icon) && this.overlayIcon == applicationItem.overlayIcon && this.iconColor == applicationItem.iconColor && this.sumTextColor == applicationItem.sumTextColor;
    }

    @Override
    public int hashCode() {
        // Folds every field in equals order with multiplier 31; booleans map to 1231 and 1237 as
        // Boolean.hashCode does, so equal items always get equal hashes.
        return (((((((((((((Long.hashCode(this.itemId) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.icon.hashCode()) * 31) + (this.overlayIcon ? 1231 : 1237)) * 31) + Integer.hashCode(this.iconColor)) * 31) + Integer.hashCode(this.sumTextColor);
    }

    @Override
    public String toString() {
        return "ApplicationItem(id=" + this.itemId + ", title=" + this.title + ", description=" + this.description + ", amount=" + this.amount + ", icon=" + this.icon + ", overlayIcon=" + this.overlayIcon + ", iconColor=" + this.iconColor + ", sumTextColor=" + this.sumTextColor + ")";
    }
}
