/*
 * Lets DiffUtil compare list items by handing identity and content checks to DiffItem's own
 * methods; both arguments must be DiffItem, or the cast throws.
 */
package app.payment.ui;

import app.ui.diff.DiffItem;

public final class ItemDiffCallback2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final ItemDiffCallback2 INSTANCE = new ItemDiffCallback2();

    @Override
    public final boolean areItemsTheSame(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).areItemsTheSame((DiffItem) diffItem2);
    }

    @Override
    public final boolean areContentsTheSame(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).areContentsTheSame((DiffItem) diffItem2);
    }

    @Override
    public final Object getChangePayload(Object diffItem, Object diffItem2) {
        // Returns a fresh Object each time, a non-null payload equal to no other.
        return new Object();
    }
}
