/*
 * View binding for a single-TextView layout; the text view is the root and the only field, and
 * getRoot returns it.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {

    public final TextView rootView;

    public TextViewBinding(TextView root) {
        this.rootView = root;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
