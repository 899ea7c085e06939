/*
 * Holds a LinearLayout row with a label TextView and a value TextView, passed in that order.
 * getRoot returns the row, and no lookup or null check happens here.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
    public final TextView labelView;
    public final LinearLayout rootView;
    public final TextView valueView;

    public InfoRowBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.labelView = textView;
        this.valueView = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
