/*
 * Shared DiffUtil item callback that leaves identity and content comparison to the items
 * themselves. Every item must implement DiffItem; any other type fails with ClassCastException.
 */
package app.payment.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.diff.DiffItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ((DiffItem)oldItem).areContentsTheSame((DiffItem)newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return ((DiffItem)oldItem).areItemsTheSame((DiffItem)newItem);
   }
}
