/*
 * View binding for a layout made of a single AppCompatTextView, which is both its only field and
 * the root that getRoot returns.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class AppCompatTextBinding implements ViewBinding {
    public final AppCompatTextView rootView;

    public AppCompatTextBinding(AppCompatTextView root) {
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
