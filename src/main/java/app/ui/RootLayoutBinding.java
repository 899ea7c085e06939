/*
 * View binding for a layout whose root is a LinearLayout with two text views. The views are stored
 * as passed, and getRoot returns that LinearLayout.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public RootLayoutBinding(LinearLayout rootView, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
