/*
 * View binding for a layout that is just one TextView, which serves both as the only field and as
 * the root that getRoot returns.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {

    public final TextView rootView;

    public SingleTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
