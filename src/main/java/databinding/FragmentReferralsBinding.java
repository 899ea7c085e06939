/*
 * Holds the views of the referrals screen. Unlike the list bindings, it has no inflate or bind
 * method: callers use the public constructor, so nothing here checks that a view is present.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.binding4.CardProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds R.layout.fragment_referrals (the invitees of a referral line: toolbar, refreshable list and
 * progress card); app.referrals2.ReferralsState looks the views up.
 */
public final class FragmentReferralsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A nested binding of the included progress card, not a single view; its own views are reached
     * through it.
     */
    public final CardProgressBinding layoutReferralsProgress;
    public final RecyclerView rvReferrals;
    public final SwipeRefreshLayout srReferrals;
    public final MaterialToolbar tbReferrals;

    /**
     * The arguments come in the field order: progress card, list, refresh layout, toolbar.
     */
    public FragmentReferralsBinding(ConstraintLayout rootView, CardProgressBinding layoutReferralsProgress, RecyclerView rvReferrals, SwipeRefreshLayout srReferrals, MaterialToolbar tbReferrals) {
        this.rootView = rootView;
        this.layoutReferralsProgress = layoutReferralsProgress;
        this.rvReferrals = rvReferrals;
        this.srReferrals = srReferrals;
        this.tbReferrals = tbReferrals;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
