/*
 * View binding holding a TextView root plus a second TextView, title; getRoot returns the root,
 * and title is stored as given.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView title;

    public TwoTextBinding(TextView root, TextView title) {
        this.rootView = root;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
