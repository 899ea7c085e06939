/*
 * View binding whose whole layout is a single TextView, stored as the root and returned by
 * getRoot.
 */
package referrals.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelTextBinding implements ViewBinding {
    public final TextView root;

    public LabelTextBinding(TextView textView) {
        this.root = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
