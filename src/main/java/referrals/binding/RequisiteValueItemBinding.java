/*
 * Inflates the requisite row and gathers its label, value and two icons into one holder: inflate
 * looks each view up in turn and either builds the binding or throws naming the first missing id.
 */
package referrals.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * Views of an editor.js requisite row (layout item_referral_requisite): its label, value and the
 * info and end icons, as app.referrals.ReferralParagraphDelegate's requisite delegate binds them.
 */
public final class RequisiteValueItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvRequisiteLabel;
    public final TextView valueText;
    public final ImageView ivRequisiteInfo;
    public final ImageView ivRequisiteEndIcon;

    public RequisiteValueItemBinding(ConstraintLayout root, TextView tvRequisiteLabel, TextView valueText, ImageView ivRequisiteInfo, ImageView ivRequisiteEndIcon) {
        this.root = root;
        this.tvRequisiteLabel = tvRequisiteLabel;
        this.valueText = valueText;
        this.ivRequisiteInfo = ivRequisiteInfo;
        this.ivRequisiteEndIcon = ivRequisiteEndIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * attachToParent goes straight to LayoutInflater.inflate, which returns the inflated row
     * itself when it is false.
     */
    public static RequisiteValueItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_referral_requisite, parent, attachToParent);
        // id holds the lookup in progress, so when the nesting falls through, the throw below
        // names the first view that was not found; for a missing value_text, the label is found,
        // id becomes value_text and the message names that resource.
        int id = R.id.tv_requisite_label;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label != null) {
            id = R.id.value_text;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value != null) {
                id = R.id.iv_requisite_info;
                ImageView info = ViewBindings.findChildViewById(view, id);
                if (info != null) {
                    id = R.id.iv_requisite_end_icon;
                    ImageView endIcon = ViewBindings.findChildViewById(view, id);
                    if (endIcon != null) {
                        // Reached only when all four views exist; the cast requires the layout's
                        // root to be a ConstraintLayout.
                        return new RequisiteValueItemBinding((ConstraintLayout) view, label, value, info, endIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
