/*
 * A singleton diff entry whose every instance counts as the same list item. Content equality falls
 * back to Intrinsics.areEqual on the object.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class AnyTopicItem implements DiffItem {
    public static final AnyTopicItem INSTANCE = new AnyTopicItem();

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Identity is by type alone, so any AnyTopicItem matches any other.
        return other instanceof AnyTopicItem;
    }
}
