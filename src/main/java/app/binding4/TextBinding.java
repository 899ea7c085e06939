/*
 * View binding whose whole layout is one TextView; getRoot returns that same view.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final TextView rootView;

    public TextBinding(TextView root) {
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
