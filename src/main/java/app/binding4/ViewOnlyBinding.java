/*
 * View binding that only wraps an arbitrary root view and returns it from getRoot.
 */
package app.binding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding implements ViewBinding {
    public final View rootView;

    public ViewOnlyBinding(View view) {
        this.rootView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
