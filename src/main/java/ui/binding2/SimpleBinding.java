/*
 * Pairs a ConstraintLayout root with one TextView. getRoot returns the layout, the text view is
 * reached through titleView, and neither is checked for null.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public SimpleBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.titleView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
