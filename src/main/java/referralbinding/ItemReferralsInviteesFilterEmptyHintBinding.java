package referralbinding;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of item_referrals_invitees_filter_empty_hint (the root is the hint text). */
public final class ItemReferralsInviteesFilterEmptyHintBinding implements ViewBinding {
    public final TextView root;

    public ItemReferralsInviteesFilterEmptyHintBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return this.root;
    }
}
