package referralsui;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of a referral list title. */
public final class ReferralTitleBinding implements ViewBinding {
    public final TextView root;
    public final TextView title;

    public ReferralTitleBinding(TextView root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public TextView getRoot() {
        return this.root;
    }
}
