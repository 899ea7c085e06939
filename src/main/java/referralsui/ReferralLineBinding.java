/*
 * Holds a referral line row's root layout and its three texts so an adapter can fill them without
 * lookups.
 */
package referralsui;

import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a referral line row (line title, caption, bonus amount). */
public final class ReferralLineBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView amount;

    /**
     * Arguments are positional: title, subtitle, then amount; getRoot returns the root layout.
     */
    public ReferralLineBinding(LinearLayout root, TextView title, TextView subtitle, TextView amount) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
