/*
 * View binding whose whole layout is one TextView, kept as the root and returned by getRoot.
 */
package referrals.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    public final TextView root;

    public TextViewBinding(TextView textView) {
        this.root = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
