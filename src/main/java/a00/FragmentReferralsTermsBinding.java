/*
 * Binds the referral terms screen's root LinearLayout to its terms list and toolbar. bind looks
 * each child up by resource id, then either builds the holder or throws with the name of the first
 * id it could not find, and getRoot hands the root back to the fragment that inflated it.
 */
package a00;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.caspiy.R;

/**
 * Views of the referral program's terms screen (layout fragment_referrals_terms): the terms list
 * and the toolbar with the back button.
 */
public final class FragmentReferralsTermsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView answers;
    public final MaterialToolbar tbReferralsCommon;

    public FragmentReferralsTermsBinding(LinearLayout rootView, RecyclerView answers, MaterialToolbar tbReferralsCommon) {
        this.rootView = rootView;
        this.answers = answers;
        this.tbReferralsCommon = tbReferralsCommon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentReferralsTermsBinding bind(View view) {
        // id is set before each lookup, so if the list is found but the toolbar is not, the
        // exception names tb_referrals_common.
        int id = R.id.rv_referrals_terms;
        RecyclerView answers = ViewBindings.findChildViewById(view, id);
        if (answers != null) {
            id = R.id.tb_referrals_common;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The cast requires the passed view to be the layout's root LinearLayout.
                return new FragmentReferralsTermsBinding((LinearLayout) view, answers, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
