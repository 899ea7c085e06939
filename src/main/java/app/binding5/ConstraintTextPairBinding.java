package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps a ConstraintLayout root and two TextViews; the constructor's second and third arguments
 * become firstText and secondText in that order, so swapping them at a call site swaps which text
 * each field reaches.
 */
public final class ConstraintTextPairBinding implements ViewBinding {
    public final TextView firstText;
    public final ConstraintLayout rootView;
    public final TextView secondText;

    public ConstraintTextPairBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
