/*
 * Holds a row's LinearLayout root and its three child views, all handed in by the caller, since
 * the class has no bind of its own. getRoot gives that root back as a plain View.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_user_sign: a signing key of another company, with its owner and a use button.
 */
public final class UserSignBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnUse;
    public final TextView tvOwnerCompany;
    public final TextView tvOwnerFullName;

    public UserSignBinding(LinearLayout rootView, MaterialButton btnUse, TextView tvOwnerCompany, TextView tvOwnerFullName) {
        this.rootView = rootView;
        this.btnUse = btnUse;
        this.tvOwnerCompany = tvOwnerCompany;
        this.tvOwnerFullName = tvOwnerFullName;
    }

    /**
     * getRoot is declared final and widened to View, so callers that need the LinearLayout read
     * rootView.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
