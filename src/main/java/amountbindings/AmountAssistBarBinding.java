package amountbindings;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The amount assist bar under the amount input: the whole-amount card and the limits-and-commissions
 * card.
 */
public final class AmountAssistBarBinding implements ViewBinding {
    public final View rootView;
    public final CardView cvAmountAssistButtonsBarWholeAmount;
    public final CardView cvAmountAssistButtonsBarLimitsAndCommissions;

    /** The cards in the layout's order (item_amount_assist_buttons_bar), as ItemViewHolderFactory 0 binds them. */
    public AmountAssistBarBinding(View rootView, CardView limitsAndCommissions, CardView wholeAmount) {
        this.rootView = rootView;
        this.cvAmountAssistButtonsBarWholeAmount = wholeAmount;
        this.cvAmountAssistButtonsBarLimitsAndCommissions = limitsAndCommissions;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
