/*
 * Turns a LayoutInflater and a parent into a view binding for one of two row layouts, chosen by
 * variant. Variant 0 inflates the orders menu row and collects its badge, image, subtitle and
 * title into an OrdersMenuBinding, throwing if any child is absent. Any other variant inflates the
 * empty-state row and wraps its root TextView in a TextBinding.
 */
package ui.orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings2.OrdersMenuBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ui.binding2.TextBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.component.badge.Badge;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class OrderItemBinder extends Lambda implements Function2 {

    /**
     * Shared instances for the two variants; their (LayoutInflater, ViewGroup) parameters match
     * the binding factory shape the adapter delegate DSL expects.
     */
    public static final OrderItemBinder ORDERS_MENU_ITEM = new OrderItemBinder(0);
    public static final OrderItemBinder ORDERS_EMPTY_ITEM = new OrderItemBinder(1);
    public final int variant;

    public OrderItemBinder(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object inflaterArgument, Object parentArgument) {
        View root;
        switch (this.variant) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) inflaterArgument;
                ViewGroup viewGroup = (ViewGroup) parentArgument;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The parent only supplies layout params here; with attachToRoot false, the row is
                // returned unattached for the caller to attach.
                root = layoutInflater.inflate(R.layout.item_orders_menu, viewGroup, false);
                // Holds the id of the child view being looked up, for the error message
                int missingId = R.id.bg_orders_menu_count;
                Badge badge = (Badge) ViewBindings.findChildViewById(root, R.id.bg_orders_menu_count);
                // missingId is moved forward just before each lookup, so on failure it names the
                // first absent child; if the badge is found but the image is missing, the message
                // names R.id.iv_orders_menu.
                if (badge != null) {
                    missingId = R.id.iv_orders_menu;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_orders_menu);
                    if (shapeableImageView != null) {
                        missingId = R.id.tv_orders_menu_subtitle;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_orders_menu_subtitle);
                        if (subtitleView != null) {
                            missingId = R.id.tv_orders_menu_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_orders_menu_title);
                            if (titleView != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                OrdersMenuBinding ordersMenuBinding = new OrdersMenuBinding((ConstraintLayout) root, badge, shapeableImageView, subtitleView, titleView);
                                return ordersMenuBinding;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            default:
                LayoutInflater emptyInflater = (LayoutInflater) inflaterArgument;
                ViewGroup emptyParent = (ViewGroup) parentArgument;
                Intrinsics.checkNotNullParameter(emptyInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(emptyParent, "parent");
                root = emptyInflater.inflate(R.layout.item_orders_suitable_empty, emptyParent, false);
                // The inflated root must itself be a TextView for this cast to succeed.
                if (root != null) {
                    return new TextBinding((TextView) root);
                }
                throw new NullPointerException("rootView");
        }
    }
}
