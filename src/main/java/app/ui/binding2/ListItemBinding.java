/*
 * Holds the views of a list row, a title and a subtitle TextView inside a LinearLayout. getRoot
 * returns that LinearLayout for attaching the row.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
