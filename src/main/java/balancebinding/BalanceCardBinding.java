/*
 * Keeps the balance card's views as public final fields, filled once by the constructor, so the
 * screen's code reaches the two buttons and the three texts directly. getRoot returns the outer
 * layout, which is kept apart from the inner card field.
 */
package balancebinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_balance_card (the balance card of the balance screen). */
public final class BalanceCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button replenishButton;
    public final Button withdrawButton;
    /**
     * card and rootView are both ConstraintLayouts passed in separately; getRoot returns rootView,
     * never card, so styling meant for the card must go through this field.
     */
    public final ConstraintLayout card;
    public final ImageView logo;
    public final TextView balanceText;
    public final TextView frozenText;
    public final TextView titleText;

    public BalanceCardBinding(ConstraintLayout rootView, Button replenishButton, Button withdrawButton, ConstraintLayout card, ImageView logo, TextView balanceText, TextView frozenText, TextView titleText) {
        this.rootView = rootView;
        this.replenishButton = replenishButton;
        this.withdrawButton = withdrawButton;
        this.card = card;
        this.logo = logo;
        this.balanceText = balanceText;
        this.frozenText = frozenText;
        this.titleText = titleText;
    }

    /**
     * The return type is narrowed to ConstraintLayout, which Java allows for an overriding method,
     * so callers get the layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
