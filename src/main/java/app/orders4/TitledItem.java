/*
 * A diffable row for the orders menu, holding a menu id, int title and icon values, an optional
 * subtitle and an optional count. The constructor takes a mask that can null out the optional
 * fields. For diffing, rows are the same item when their ids match, and their contents match only
 * when equals finds all five fields equal.
 */
package app.orders4;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem;

import app.orbit.unwrap.HashCombiner;
import app.ui.diff.DiffItem;

public final class TitledItem
        implements DiffItem {

    /**
     * The diff uses this alone as the row's identity.
     */
    public final OrdersMenuItem.OrdersMenu id;
    public final int title;
    public final String subtitle;
    public final int icon;
    public final Integer count;

    public TitledItem(OrdersMenuItem.OrdersMenu id, int title, String subtitle, int icon, Integer count, int defaultsMask) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Mask bits 4 and 0x10 mean subtitle and count were left out and default to null
        String resolvedSubtitle = (defaultsMask & 4) != 0 ? null : subtitle;
        // Example: a mask of 0x14 nulls both subtitle and count, 4 nulls only subtitle, and 0
        // keeps both arguments. Other bits have no effect, because title and icon are always
        // stored as passed.
        Integer resolvedCount = (defaultsMask & 0x10) != 0 ? null : count;
        this.id = id;
        this.title = title;
        this.subtitle = resolvedSubtitle;
        this.icon = icon;
        this.count = resolvedCount;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    /**
     * Two rows are the same item when their ids are the same reference, whatever their title,
     * subtitle, icon or count. A change in text or count then shows up as a content update.
     */
    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        boolean bl = diffItem instanceof TitledItem;
        boolean bl2 = false;
        if (bl) {
            TitledItem titledItem = (TitledItem)diffItem;
            OrdersMenuItem.OrdersMenu otherId = titledItem.id;
            OrdersMenuItem.OrdersMenu ownId = this.id;
            if (otherId == ownId) {
                bl2 = true;
            }
        }
        return bl2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TitledItem)) {
            return false;
        }
        TitledItem titledItem = (TitledItem)object;
        OrdersMenuItem.OrdersMenu otherId = titledItem.id;
        if (this.id != otherId) {
            return false;
        }
        if (this.title != titledItem.title) {
            return false;
        }
        // areEqual treats two null subtitles as equal, and likewise two null counts below.
        if (!Intrinsics.areEqual(this.subtitle, titledItem.subtitle)) {
            return false;
        }
        if (this.icon != titledItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, titledItem.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n0 = this.id.hashCode() * 31;
        int n = HashCombiner.combine(this.title, n0, 31);
        // A null subtitle, and likewise a null count, hashes as 0, which keeps hashCode consistent
        // with the null-equal checks in equals.
        int n2 = this.subtitle == null ? 0 : this.subtitle.hashCode();
        int n3 = (n + n2) * 31;
        int n4 = HashCombiner.combine(this.icon, n3, 31);
        int n5 = this.count != null ? this.count.hashCode() : 0;
        return n4 + n5;
    }

    @Override
    public final String toString() {
        // The text label reads OrdersMenuItem, not the class name.
        return "OrdersMenuItem(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", count=" + this.count + ")";
    }
}
