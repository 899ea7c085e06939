package emptybindings;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A row whose whole layout is one TextView (the chat's unread line, 0; the orders' empty row, 1);
 * kind tells which layout it holds.
 */
public final class OrdersEmptyBinding implements ViewBinding {
    public final TextView rootView;
    public final int kind;

    public OrdersEmptyBinding(TextView rootView, int kind) {
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
