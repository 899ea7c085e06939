/*
 * Inflates the balance card item layout and builds a BalanceCardBinding from it. Each required
 * child view is looked up by ID, and the first one that is missing ends the call with a
 * NullPointerException naming it. As a Function2 it takes the LayoutInflater first and the parent
 * ViewGroup second; the shared INSTANCE is built with arity 2.
 */
package app.balance;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import balancebinding.BalanceCardBinding;
import kotlin.jvm.internal.Lambda;
import taxi.caspiy.R;

public final class BalanceCardBindingFactory extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final BalanceCardBindingFactory INSTANCE = new BalanceCardBindingFactory(2);

    public BalanceCardBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false the parent only supplies layout params, and the view is returned
        // without being added to it.
        View inflate = layoutInflater.inflate(R.layout.item_balance_card, parent, false);
        // i always holds the ID currently being checked, so when a lookup fails the throw at the
        // end names exactly that view.
        int i = R.id.btn_balance_card_replenish;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.btn_balance_card_transfer;
            // The transfer button must be present, but the binding does not keep it.
            if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.btn_balance_card_withdraw;
                Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (button2 != null) {
                    // The root must be a ConstraintLayout; it goes to the binding constructor
                    // twice, in the first and fourth positions.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.iv_balance_card_logo;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.tv_balance_card_balance;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = R.id.tv_balance_card_frozen_balance;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = R.id.tv_balance_card_title;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    return new BalanceCardBinding(constraintLayout, button, button2, constraintLayout, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
