/*
 * A singleton placeholder entry for a diffed list. Any EmptyItem counts as the same item, and its
 * contents match through equals, which here is identity.
 */
package app.orders4;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class EmptyItem
        implements DiffItem {
    public static final EmptyItem INSTANCE;

    static {
        INSTANCE = new EmptyItem();
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return diffItem instanceof EmptyItem;
    }
}
