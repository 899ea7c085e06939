/*
 * Kotlin two-argument function that inflates the withdrawal commission row layout for a parent
 * without attaching it. It wraps the root and its title and value TextViews in a
 * CommissionRowBinding. If either child is missing, it throws a NullPointerException naming the
 * first missing view's resource. INSTANCE is the shared instance.
 */
package ui.adapters.withdrawal;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.CommissionRowBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class WithdrawalCommissionRowBinder extends Lambda implements Function2 {
    public static final WithdrawalCommissionRowBinder INSTANCE = new WithdrawalCommissionRowBinder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false for attachToRoot means the parent only supplies layout parameters; the
        // caller adds the view itself.
        View inflate = layoutInflater.inflate(R.layout.item_withdrawal_commission_row, viewGroup, false);
        // i holds the id currently being looked up, so the error names the title when it is absent
        // and otherwise names the value view.
        int i = R.id.tv_withdrawal_commission_row_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_withdrawal_commission_row_title);
        if (textView != null) {
            i = R.id.tv_withdrawal_commission_row_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_withdrawal_commission_row_value);
            if (textView2 != null) {
                // The root must be a LinearLayout; any other root type makes this cast throw.
                return new CommissionRowBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public WithdrawalCommissionRowBinder(int arity) {
        super(arity);
    }
}
