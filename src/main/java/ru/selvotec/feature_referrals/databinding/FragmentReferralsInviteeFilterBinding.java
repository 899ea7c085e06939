/*
 * Holds the invitee filter screen's views. bind looks up seven views by id in one loop over an id
 * array and hands them, cast to their types, to the private constructor, so bind is the only way
 * to get an instance. The root passed in becomes rootView, and getRoot returns it typed as
 * LinearLayout.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import taxi.caspiy.R;

/** Binds fragment_referrals_invitee_filter: the toolbar, the status radio group and its buttons, apply and clear. */
public final class FragmentReferralsInviteeFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnInviteeFilterApply;
    public final MaterialButton btnInviteeFilterClear;
    public final RadioButton rbInviteeStatusComplete;
    public final RadioButton rbInviteeStatusInProgress;
    public final RadioButton rbInviteeStatusNotComplete;
    public final RadioGroup rgInviteeStatus;
    public final MaterialToolbar toolbarInviteeFilter;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private FragmentReferralsInviteeFilterBinding(LinearLayout rootView, MaterialButton btnInviteeFilterApply,
            MaterialButton btnInviteeFilterClear, RadioButton rbInviteeStatusComplete, RadioButton rbInviteeStatusInProgress,
            RadioButton rbInviteeStatusNotComplete, RadioGroup rgInviteeStatus, MaterialToolbar toolbarInviteeFilter) {
        this.rootView = rootView;
        this.btnInviteeFilterApply = btnInviteeFilterApply;
        this.btnInviteeFilterClear = btnInviteeFilterClear;
        this.rbInviteeStatusComplete = rbInviteeStatusComplete;
        this.rbInviteeStatusInProgress = rbInviteeStatusInProgress;
        this.rbInviteeStatusNotComplete = rbInviteeStatusNotComplete;
        this.rgInviteeStatus = rgInviteeStatus;
        this.toolbarInviteeFilter = toolbarInviteeFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsInviteeFilterBinding bind(View rootView) {
        // The order here fixes the indexes used in the return below: views[0] is the apply button
        // and views[6] the toolbar. Adding or moving an id means changing the casts there to
        // match.
        int[] ids = {R.id.btn_invitee_filter_apply, R.id.btn_invitee_filter_clear, R.id.rb_invitee_status_complete,
                R.id.rb_invitee_status_in_progress, R.id.rb_invitee_status_not_complete, R.id.rg_invitee_status,
                R.id.toolbar_invitee_filter};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id with no matching descendant stops the loop, and its resource name goes
            // into the message; ids after it are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view's class in the layout and the root must be a LinearLayout,
        // or a ClassCastException is thrown here.
        return new FragmentReferralsInviteeFilterBinding((LinearLayout) rootView, (MaterialButton) views[0],
                (MaterialButton) views[1], (RadioButton) views[2], (RadioButton) views[3], (RadioButton) views[4],
                (RadioGroup) views[5], (MaterialToolbar) views[6]);
    }
}
