/*
 * Inflates the order row layout and wraps it in an ItemOrderBinding, offered as a two-argument
 * function of inflater and parent through the shared INSTANCE. The five text views (address,
 * badge, cost, date-time, profession) are looked up in turn, and the first one missing stops the
 * chain. That failure raises an exception naming the absent view's resource, so a layout lacking a
 * view fails at inflation rather than later at bind time.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.ItemOrderBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

public final class OrderItemBindingInflater extends Lambda implements Function2 {
    /**
     * The function keeps no state, so one shared instance serves every caller; the 2 passed to
     * Lambda is its argument count.
     */
    public static final OrderItemBindingInflater INSTANCE = new OrderItemBindingInflater(2);

    public OrderItemBindingInflater(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With attachToRoot false the row is not added to parent; parent only supplies the layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.item_order, viewGroup, false);
        // i always holds the id currently being looked up, so the error message can name exactly
        // the view that came back null.
        int i = R.id.tv_order_address;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_address);
        if (textView != null) {
            i = R.id.tv_order_badge;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_badge);
            if (textView2 != null) {
                i = R.id.tv_order_cost;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_cost);
                if (textView3 != null) {
                    i = R.id.tv_order_date_time;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_date_time);
                    if (textView4 != null) {
                        i = R.id.tv_order_profession;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_profession);
                        if (textView5 != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root must
                            // be of that type or a ClassCastException follows.
                            return new ItemOrderBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if address and badge are found
        // but cost is not, i still holds tv_order_cost and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
