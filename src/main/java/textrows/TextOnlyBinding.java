/*
 * Holds a single-text row's root and its text view; getRoot returns the root, and the constructor
 * stores both as passed.
 */
package textrows;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A row of one text (BindingDelegate 7). */
public final class TextOnlyBinding implements ViewBinding {
    public final View rootView;
    public final TextView textView;

    public TextOnlyBinding(View rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
