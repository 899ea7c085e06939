/*
 * Pairs a linear-layout row with a text view, and reports the row rather than the text view as the
 * binding's root.
 */
package identification.presentation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView textView;

    public LabelRowBinding(LinearLayout rootView,
            TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
