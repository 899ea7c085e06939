/*
 * Stateless DiffItem row with one shared INSTANCE. Both diff checks use plain equality, so only
 * this same object matches.
 */
package profile.rowitem;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTypeSingletonB
        implements DiffItem {
    public static final ItemTypeSingletonB INSTANCE = new ItemTypeSingletonB();

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }
}
