/*
 * Collects the info sheet's views into one holder: bind looks up nine TextViews by id under an
 * inflated LinearLayout, fails on the first one missing, and passes them by position to the
 * constructor, which stores each in its field; getRoot returns the layout.
 */
package referrals.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * Binding of fragment_requiste_info, the requisite's info sheet: the bank's name and the title and
 * value rows of the account, the TIN, the holder's name and the default requisite's comment.
 */
public final class RequisiteInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvRequisiteInfoBankAccountTitle;
    public final TextView tvRequisiteInfoBankAccountValue;
    public final TextView tvRequisiteInfoBankName;
    public final TextView tvRequisiteInfoCommentTitle;
    public final TextView tvRequisiteInfoCommentValue;
    public final TextView tvRequisiteInfoNameTitle;
    public final TextView tvRequisiteInfoNameValue;
    public final TextView tvRequisiteInfoTinTitle;
    public final TextView tvRequisiteInfoTinValue;

    /** The views in the order app.injection2.FragmentBinderFactory (case 16) passes them. */
    public RequisiteInfoBinding(LinearLayout root, TextView bankAccountTitle, TextView bankAccountValue, TextView bankName,
            TextView commentTitle, TextView commentValue, TextView nameTitle, TextView nameValue, TextView tinTitle, TextView tinValue) {
        this.root = root;
        this.tvRequisiteInfoBankAccountTitle = bankAccountTitle;
        this.tvRequisiteInfoBankAccountValue = bankAccountValue;
        this.tvRequisiteInfoBankName = bankName;
        this.tvRequisiteInfoCommentTitle = commentTitle;
        this.tvRequisiteInfoCommentValue = commentValue;
        this.tvRequisiteInfoNameTitle = nameTitle;
        this.tvRequisiteInfoNameValue = nameValue;
        this.tvRequisiteInfoTinTitle = tinTitle;
        this.tvRequisiteInfoTinValue = tinValue;
    }

    /** Binds an inflated fragment_requiste_info; a missing view throws naming its id. */
    public static RequisiteInfoBinding bind(View view) {
        // The id order here must match the constructor's parameter order, since views[i] is passed
        // by index; swapping two ids swaps the fields their views land in.
        int[] ids = {
                R.id.tv_requisite_info_bank_account_title, R.id.tv_requisite_info_bank_account_value, R.id.tv_requisite_info_bank_name,
                R.id.tv_requisite_info_comment_title, R.id.tv_requisite_info_comment_value, R.id.tv_requisite_info_name_title,
                R.id.tv_requisite_info_name_value, R.id.tv_requisite_info_tin_title, R.id.tv_requisite_info_tin_value};
        TextView[] views = new TextView[ids.length];
        // Stops at the first missing id: if only the third is absent, views[0] and views[1] are
        // found and the message names the resource of tv_requisite_info_bank_name.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root cast requires the sheet's top view to be a LinearLayout; any other type throws
        // ClassCastException here.
        return new RequisiteInfoBinding((LinearLayout) view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7], views[8]);
    }

    /**
     * Declared as View although root is a LinearLayout; callers that need layout methods read the
     * root field instead.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
