package app.payment.ui;

import androidx.recyclerview.widget.v_2;

import app.ui.diff.DiffItem;

/**
 * Diff callback that hands both equality checks over to the DiffItem itself.
 */
public final class ItemDiffCallback extends v_2 {
   public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

   @Override
   public final boolean a(Object oldItem, Object newItem) {
      // Both items must be DiffItem or the casts throw.
      return ((DiffItem)oldItem).areContentsTheSame((DiffItem)newItem);
   }

   @Override
   public final boolean b(Object oldItem, Object newItem) {
      return ((DiffItem)oldItem).areItemsTheSame((DiffItem)newItem);
   }
}
