/*
 * Keeps a constraint layout and a text view, both set once by the constructor; getRoot returns the
 * layout, so the text is reached only through statusText.
 */
package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView statusText;

    public StatusBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.statusText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
