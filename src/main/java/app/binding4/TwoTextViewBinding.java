/*
 * View binding holding a TextView root and another TextView named first; the constructor stores
 * both unchanged, and getRoot returns the root.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextViewBinding implements ViewBinding {

    public final TextView rootView;
    public final TextView first;

    public TwoTextViewBinding(TextView root, TextView first) {
        this.rootView = root;
        this.first = first;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
