/*
 * Gives an adapter direct fields for a tax-period row's four text views, so binding a period needs
 * no view lookups; getRoot returns the root the row is attached by.
 */
package taxviews;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A tax period's row: the period and its withheld, paid and returned amounts (BindingDelegate 6). */
public final class TaxRowBinding implements ViewBinding {
    public final View rootView;
    public final TextView periodView;
    public final TextView preAmountView;
    public final TextView payedAmountView;
    public final TextView refundView;

    /**
     * Stores the views as passed, unchecked; they must all come from the same inflated row.
     */
    public TaxRowBinding(View rootView, TextView periodView, TextView preAmountView, TextView payedAmountView, TextView refundView) {
        this.rootView = rootView;
        this.periodView = periodView;
        this.preAmountView = preAmountView;
        this.payedAmountView = payedAmountView;
        this.refundView = refundView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
