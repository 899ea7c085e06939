package app.payment.ui;

import app.ui.diff.DiffItem;

/**
 * Diff rules for DiffItem lists, passed on to each item's own comparison.
 */
public final class ItemDiffCallback2 extends androidx.recyclerview.widget.v_2 {
    public static final ItemDiffCallback2 INSTANCE = new ItemDiffCallback2();

    @Override
    public final boolean a(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).isSameItem((DiffItem) diffItem2);
    }

    @Override
    public final boolean b(Object diffItem, Object diffItem2) {
        return ((DiffItem) diffItem).isSameContent((DiffItem) diffItem2);
    }

    @Override
    public final Object c(Object diffItem, Object diffItem2) {
        // A fresh Object each time, so the payload never carries which fields changed.
        return new Object();
    }
}
