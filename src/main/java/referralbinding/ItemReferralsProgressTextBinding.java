/*
 * Holds the progress text row; root and text are both TextView fields, each stored as passed, and
 * getRoot returns root to the list.
 */
package referralbinding;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of item_referrals_progress_text (the root is the text). */
public final class ItemReferralsProgressTextBinding implements ViewBinding {
    public final TextView root;
    public final TextView text;

    public ItemReferralsProgressTextBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return this.root;
    }
}
