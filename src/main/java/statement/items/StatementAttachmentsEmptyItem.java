/*
 * Stateless singleton row model for an attachments list with no entries.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class StatementAttachmentsEmptyItem implements DiffItem {
    public static final StatementAttachmentsEmptyItem INSTANCE = new StatementAttachmentsEmptyItem();

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Any other instance of this type counts as the same item; contents compare by reference,
        // which matches when the shared INSTANCE is used.
        return other instanceof StatementAttachmentsEmptyItem;
    }
}
