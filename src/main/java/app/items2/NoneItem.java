/*
 * Singleton placeholder list item. Every NoneItem is the same item, and contents match through
 * equals, which this class leaves as identity.
 */
package app.items2;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class NoneItem implements DiffItem {
    public static final NoneItem INSTANCE = new NoneItem();

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual((Object) this, (Object) diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof NoneItem;
    }
}
