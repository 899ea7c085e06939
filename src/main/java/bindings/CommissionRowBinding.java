/*
 * Holds a row's LinearLayout root and two text views, set once through the constructor. getRoot is
 * narrowed to LinearLayout, so callers get the concrete type without a cast.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of a withdrawal commission row (item_withdrawal_commission_row): its title and value. */
public final class CommissionRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView value;

    public CommissionRowBinding(LinearLayout rootView, TextView title, TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
