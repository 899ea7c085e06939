/*
 * A stateless list divider for diff-based lists. Any two DividerItem objects count as the same
 * item.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class DividerItem implements DiffItem {
    public static final DividerItem INSTANCE = new DividerItem();

    @Override // app.ui.diff.DiffItem
    public boolean areContentsTheSame(DiffItem diffItem) {
        // Content equality goes through equals, which this class does not override.
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public boolean areItemsTheSame(DiffItem diffItem) {
        return diffItem instanceof DividerItem;
    }
}
