/*
 * Keeps the filter row's root layout, its button and the count text together so the list can fill
 * them without looking them up again.
 */
package referralbinding;

import android.widget.TextView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** View binding of item_referrals_invitees_filter (the filter button and the invitee count). */
public final class ItemReferralsInviteesFilterBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final TextView count;

    /**
     * The arguments are positional: root, then button, then count.
     */
    public ItemReferralsInviteesFilterBinding(LinearLayout root, MaterialButton button, TextView count) {
        this.root = root;
        this.button = button;
        this.count = count;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
