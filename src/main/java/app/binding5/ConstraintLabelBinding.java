package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Stores a ConstraintLayout root and a single TextView that the caller passes in already found;
 * nothing is looked up or inflated here, and getRoot hands back the ConstraintLayout.
 */
public final class ConstraintLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ConstraintLabelBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
