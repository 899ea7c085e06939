package app.balance;

import ac.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import balancebinding.BalanceCardBinding;
import of.l_2;
import taxi.caspiy.R;

/**
 * Inflates item_balance_card without attaching it to the parent and binds its child views.
 */
public final class BalanceCardBindingFactory extends l_2 implements nf.c_2 {
    public static final BalanceCardBindingFactory INSTANCE = new BalanceCardBindingFactory(2);

    public BalanceCardBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        r_2.h(layoutInflater, "layoutInflater");
        r_2.h(parent, "parent");
        // Not attaching is required because the adapter adds the view to the parent itself.
        View inflate = layoutInflater.inflate(R.layout.item_balance_card, parent, false);
        int i = R.id.btn_balance_card_replenish;
        Button button = (Button) q7.a_2.g(inflate, i);
        if (button != null) {
            i = R.id.btn_balance_card_transfer;
            // The transfer button is only checked to exist; it is not kept in the binding.
            if (((Button) q7.a_2.g(inflate, i)) != null) {
                i = R.id.btn_balance_card_withdraw;
                Button button2 = (Button) q7.a_2.g(inflate, i);
                if (button2 != null) {
                    // The root view is passed twice, once as the root and once as the card layout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.iv_balance_card_logo;
                    ImageView imageView = (ImageView) q7.a_2.g(inflate, i);
                    if (imageView != null) {
                        i = R.id.tv_balance_card_balance;
                        TextView textView = (TextView) q7.a_2.g(inflate, i);
                        if (textView != null) {
                            i = R.id.tv_balance_card_frozen_balance;
                            TextView textView2 = (TextView) q7.a_2.g(inflate, i);
                            if (textView2 != null) {
                                i = R.id.tv_balance_card_title;
                                TextView textView3 = (TextView) q7.a_2.g(inflate, i);
                                if (textView3 != null) {
                                    return new BalanceCardBinding(constraintLayout, button, button2, constraintLayout, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view, since i always holds the ID currently being looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
