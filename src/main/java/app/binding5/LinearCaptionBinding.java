/*
 * Holds a LinearLayout root and one TextView, stored as captionView; both come ready-made from the
 * caller, and getRoot returns the layout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearCaptionBinding implements ViewBinding {
    public final TextView captionView;
    public final LinearLayout rootView;

    public LinearCaptionBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.captionView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
