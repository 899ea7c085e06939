/*
 * Stores a LinearLayout root and a single TextView passed in by the caller; nothing is looked up
 * here, and getRoot returns the LinearLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearLabelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    public LinearLabelBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
