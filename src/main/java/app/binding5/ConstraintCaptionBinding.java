package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and one TextView, kept under captionView; the caller supplies both
 * views ready-made, they stay in final fields, and getRoot returns the layout as the ViewBinding
 * root.
 */
public final class ConstraintCaptionBinding implements ViewBinding {
    public final TextView captionView;
    public final ConstraintLayout rootView;

    public ConstraintCaptionBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.captionView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
