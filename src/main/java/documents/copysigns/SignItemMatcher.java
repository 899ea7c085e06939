/*
 * Marks the sign row in the list. With no equals override, both diff checks compare by identity,
 * so only the same instance matches.
 */
package documents.copysigns;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class SignItemMatcher implements DiffItem {
    @Override // app.ui.diff.DiffItem
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }
}
