/*
 * Wraps a single page's container view for RecyclerView, declaring 0 as its default view type.
 */
package orders.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderPageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public OrderPageViewHolder(View view) {
        super(view);
    }
}
