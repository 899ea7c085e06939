package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Stores a ConstraintLayout root and two TextViews; the second and third constructor arguments
 * land in primaryText and secondaryText in that order, and since both are TextViews the compiler
 * will not catch a swap.
 */
public final class ConstraintTextsBinding implements ViewBinding {
    public final TextView primaryText;
    public final ConstraintLayout rootView;
    public final TextView secondaryText;

    public ConstraintTextsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
