package identification.presentation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root view is itself the single text view.
 */
public final class LabelBinding implements ViewBinding {
    public final TextView rootView;
    /** The same view as [rootView], under the name the label rows' bind blocks read. */
    public final TextView textView;

    public LabelBinding(TextView rootView) {
        this.rootView = rootView;
        this.textView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
