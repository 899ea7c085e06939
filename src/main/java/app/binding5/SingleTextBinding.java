package app.binding5;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A layout that is a single TextView (item_title): text is also the root that getRoot returns.
 */
public final class SingleTextBinding implements ViewBinding {

    public final TextView text;

    public SingleTextBinding(TextView text) {
        this.text = text;
    }

    @Override // viewbinding.ViewBinding
    public final TextView getRoot() {
        return this.text;
    }
}
