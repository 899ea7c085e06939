/*
 * A stateless placeholder row shared through INSTANCE; without an equals override,
 * areContentsTheSame falls back to identity, which holds whenever both sides are that instance.
 */
package orders.schedule;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class PlaceholderItem implements DiffItem {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof PlaceholderItem;
    }
}
