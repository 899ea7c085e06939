/*
 * Binds a layout whose root is itself a TextView, so getRoot returns that same TextView.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final TextView rootView;

    public TextBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
