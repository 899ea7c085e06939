/*
 * Binds the terms sheet: bind finds the list under an inflated LinearLayout and builds the holder,
 * and getRoot returns that layout.
 */
package referrals.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * Binding of the referral terms sheet (fragment_referrals_term_dialog): the root and its list
 * (app.injection2.FragmentBinderFactory's variant 14 looks up the same id).
 */
public final class ReferralsTermsBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;

    public ReferralsTermsBinding(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the rv_referrals_terms resource when the list is missing,
     * so a layout without that id fails at bind time rather than on first use.
     */
    public static ReferralsTermsBinding bind(View rootView) {
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.rv_referrals_terms);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_referrals_terms)));
        }
        // The cast requires the sheet's top view to be a LinearLayout.
        return new ReferralsTermsBinding((LinearLayout) rootView, list);
    }
}
