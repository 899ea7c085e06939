/*
 * Immutable list entry for a divider of a given height, compared by that height alone.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Линейка
 */
public final class SeparatorItem implements DiffItem {

    public final int height;

    public SeparatorItem(int height) {
        this.height = height;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        // Any other separator counts as the same item, so a height change shows up only as changed
        // content.
        return other instanceof SeparatorItem;
    }

    @Override
    public String toString() {
        return "SeparatorItem(" +
                "height=" + height +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeparatorItem)) return false;
        final SeparatorItem value = (SeparatorItem) other;
        return height == value.height;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself: height 8 hashes to 8.
        return Integer.hashCode(height);
    }
}
