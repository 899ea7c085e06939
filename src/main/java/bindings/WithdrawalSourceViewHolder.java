/*
 * Keeps a source row's ConstraintLayout root and its three text views as final fields set by the
 * constructor. getRoot returns that root typed as View.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A withdrawal source row (layout item_withdrawal_source): built by app.withdrawal.ItemViewHolderFactory, filled by BindingDelegate 10. */
public final class WithdrawalSourceViewHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * amountView, subtitleView and titleView share one type, so the compiler will not catch
     * swapped constructor arguments.
     */
    public final TextView amountView;
    public final TextView subtitleView;
    public final TextView titleView;

    public WithdrawalSourceViewHolder(ConstraintLayout rootView, TextView amountView, TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
