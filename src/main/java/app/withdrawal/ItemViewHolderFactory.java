/*
 * Inflates one of two list-item layouts and wraps its required child views in a binding object,
 * acting as a view-holder factory taking (LayoutInflater, parent). Variant 0 builds an
 * AmountAssistBarBinding from two CardViews. Other variants build a WithdrawalSourceViewHolder
 * from three TextViews. Each required child is looked up by id in order, and the first one missing
 * aborts with an exception naming that id. The two static instances give callers shared,
 * ready-made factories.
 */
package app.withdrawal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import amountbindings.AmountAssistBarBinding;
import bindings.WithdrawalSourceViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class ItemViewHolderFactory extends Lambda implements Function2 {
    /**
     * Shared factory for the amount assist buttons bar.
     */
    public static final ItemViewHolderFactory amountAssistBarCreator = new ItemViewHolderFactory(0);
    /**
     * Shared factory for the withdrawal source item.
     */
    public static final ItemViewHolderFactory withdrawalSourceCreator = new ItemViewHolderFactory(1);
    // 0 inflates the amount assist bar, any other value the withdrawal source item
    public final int variant;

    public ItemViewHolderFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) obj;
                    ViewGroup viewGroup = (ViewGroup) obj2;
                    Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    // attachToRoot is false, so inflate returns the layout's own root rather than
                    // the parent, which is why the later cast to ConstraintLayout works.
                    View inflate = layoutInflater.inflate(R.layout.item_amount_assist_buttons_bar, viewGroup, false);
                    // i tracks the id currently being checked, so the exception can name the first
                    // view that was not found.
                    int i = R.id.cv_amount_assist_buttons_bar_limits_and_commissions;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cv_amount_assist_buttons_bar_limits_and_commissions);
                    if (cardView != null) {
                        i = R.id.cv_amount_assist_buttons_bar_whole_amount;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cv_amount_assist_buttons_bar_whole_amount);
                        if (cardView2 != null) {
                            // The binding receives the root plus the limits-and-commissions card
                            // and then the whole-amount card, in that order.
                            return new AmountAssistBarBinding((ConstraintLayout) inflate, cardView, cardView2);
                        }
                    }
                    // Reached when either card is absent; getResourceName turns the int id stored
                    // in i into a readable resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
            default:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) obj;
                    ViewGroup viewGroup = (ViewGroup) obj2;
                    Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    // The same non-attaching inflation is used here, so the returned root can be
                    // cast to ConstraintLayout.
                    View inflate = layoutInflater.inflate(R.layout.item_withdrawal_source, viewGroup, false);
                    int i = R.id.iv_withdrawal_source_icon;
                    // The icon is only checked for presence; the holder receives the root and the
                    // three text views.
                    if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_withdrawal_source_icon)) != null) {
                        i = R.id.tv_withdrawal_source_amount;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_withdrawal_source_amount);
                        if (textView != null) {
                            i = R.id.tv_withdrawal_source_subtitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_withdrawal_source_subtitle);
                            if (textView2 != null) {
                                i = R.id.tv_withdrawal_source_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_withdrawal_source_title);
                                if (textView3 != null) {
                                    // Constructor order is amount, subtitle, title, which differs
                                    // from the order of the lookups just above.
                                    return new WithdrawalSourceViewHolder((ConstraintLayout) inflate, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                    // Example: if the subtitle view is absent, i holds
                    // tv_withdrawal_source_subtitle's id, and the message names that resource.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
        }
    }
}
