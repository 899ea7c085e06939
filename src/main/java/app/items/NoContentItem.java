/*
 * Stateless singleton row; with no equals override, identity and content both reduce to reference
 * equality, so only INSTANCE matches INSTANCE.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class NoContentItem implements DiffItem {
    public static final NoContentItem INSTANCE = new NoContentItem();

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return Intrinsics.areEqual((Object) this, other);
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual((Object) this, other);
    }
}
