package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

/**
 * Binding for a ConstraintLayout root holding one caption TextView.
 */
public final class ConstraintCaptionBinding implements RootBinding {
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
