/*
 * Holds two TextViews where the first is the root; getRoot returns that first view, and textView
 * holds the second constructor argument.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public TextPairBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
