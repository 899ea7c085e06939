/*
 * Keeps a linear layout, a Material button and a text view, each set once through the constructor;
 * getRoot hands back the layout.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton actionButton;
    public final TextView messageText;

    public ButtonTextBinding(LinearLayout linearLayout, MaterialButton materialButton, TextView textView) {
        this.rootView = linearLayout;
        this.actionButton = materialButton;
        this.messageText = textView;
    }

    /**
     * Returns the layout rather than either child, so whoever attaches this binding adds the whole
     * row.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
