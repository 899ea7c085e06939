package referrals.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the requisite form's bank row: title, chosen bank name and the arrow (MultiplexLambda case 10). */
public final class RequisiteBankBinding implements ViewBinding {
    public final View root;
    public final TextView tvRequisiteBankTitle;
    public final TextView tvRequisiteBankName;
    public final ImageView ivRequisiteBankNavIcon;

    /** The views in the order RequisiteViewHolderFactory (case 0) passes them. */
    public RequisiteBankBinding(View root, ImageView ivRequisiteBankNavIcon, TextView tvRequisiteBankTitle, TextView tvRequisiteBankName) {
        this.root = root;
        this.tvRequisiteBankTitle = tvRequisiteBankTitle;
        this.tvRequisiteBankName = tvRequisiteBankName;
        this.ivRequisiteBankNavIcon = ivRequisiteBankNavIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
