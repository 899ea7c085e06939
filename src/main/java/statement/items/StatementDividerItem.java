/*
 * Stateless singleton divider row; the diff treats any two instances as the same item and compares
 * their contents by reference.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class StatementDividerItem implements DiffItem {
    public static final StatementDividerItem INSTANCE = new StatementDividerItem();

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof StatementDividerItem;
    }
}
