/*
 * Holds the referral entry screen's views from fragment_referrals_common. bind finds the toolbar,
 * the progress bar and the invite button in that order and returns them with the root, or throws
 * on the first one that is missing.
 */
package ru.selvotec.feature_referrals.presentation.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.caspiy.R;

/**
 * Views of the referral program's entry screen (layout fragment_referrals_common): the toolbar,
 * the progress while the program's settings load and the invite button.
 */
public final class FragmentReferralsCommonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar tbReferralsCommon;
    public final ProgressBar progress;
    public final Button btnInvite;

    /**
     * Public, and it does no lookups or checks; only the bind path ensures every view is present.
     */
    public FragmentReferralsCommonBinding(LinearLayout rootView, MaterialToolbar tbReferralsCommon, ProgressBar progress, Button btnInvite) {
        this.rootView = rootView;
        this.tbReferralsCommon = tbReferralsCommon;
        this.progress = progress;
        this.btnInvite = btnInvite;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentReferralsCommonBinding bind(View view) {
        int id = R.id.tb_referrals_common;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            // Each lookup first sets id, so the throw below names the view that was not found; a
            // missing invite button gives the name of R.id.btn_referrals_common_invite.
            id = R.id.pb_referrals_common;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress != null) {
                id = R.id.btn_referrals_common_invite;
                Button invite = ViewBindings.findChildViewById(view, id);
                if (invite != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new FragmentReferralsCommonBinding((LinearLayout) view, toolbar, progress, invite);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
