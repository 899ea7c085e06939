/*
 * Holds an invitee row's root layout, progress bar and three texts so an adapter can fill them
 * without repeated lookups; getRoot hands the layout to the list.
 */
package referralbinding;

import android.widget.TextView;
import android.widget.LinearLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;

/** View binding of item_referral (an invitee: name, date limit, status, progress). */
public final class ItemReferralBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearProgressIndicator progressIndicator;
    public final TextView subtitle;
    public final TextView title;
    public final TextView status;

    /**
     * Views are taken by position with subtitle before title, so a caller that passes them
     * title-first swaps the two texts.
     */
    public ItemReferralBinding(LinearLayout root, LinearProgressIndicator progressIndicator, TextView subtitle, TextView title, TextView status) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.subtitle = subtitle;
        this.title = title;
        this.status = status;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
