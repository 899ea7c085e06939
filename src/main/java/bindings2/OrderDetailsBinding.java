/*
 * Binds the order details layout: a relative layout root with a details block, a progress
 * container, a close button, a toolbar row and seven text views. bind looks up every required
 * child by id in a fixed order, and only after all of them are found does it build the binding.
 * Some views, namely a progress indicator, four icons, a scroll view and a title, are checked but
 * not kept. The first id found missing is reported in a NullPointerException. getRoot hands back
 * the relative layout.
 */
package bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

import taxi.caspiy.R;

public final class OrderDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout detailsLayout;
    public final FrameLayout progressContainer;
    public final ImageButton closeButton;
    public final LinearLayout toolbarLayout;
    public final TextView addressSubtitle;
    public final TextView addressTitle;
    public final TextView badge;
    public final TextView cost;
    public final TextView dateTime;
    public final TextView profession;
    public final TextView requirements;

    /**
     * The seven text views come after the root, details layout, progress frame, close button and
     * toolbar row, in the order address subtitle, address title, badge, cost, date and time,
     * profession, requirements. Swapping two TextView arguments compiles but wires the wrong
     * views.
     */
    public OrderDetailsBinding(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageButton imageButton, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = relativeLayout;
        this.detailsLayout = constraintLayout;
        this.progressContainer = frameLayout;
        this.closeButton = imageButton;
        this.toolbarLayout = linearLayout;
        this.addressSubtitle = textView;
        this.addressTitle = textView2;
        this.badge = textView3;
        this.cost = textView4;
        this.dateTime = textView5;
        this.profession = textView6;
        this.requirements = textView7;
    }

    public static OrderDetailsBinding bind(View rootView) {
        // i always holds the id about to be looked up, so when a lookup returns null the throw at
        // the end names exactly that view. Every step sets i before its lookup, and the steps must
        // stay in that order.
        int i = R.id.cl_order_details;
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cl_order_details);
        if (constraintLayout != null) {
            i = R.id.cpi_order_details_progress;
            // The progress indicator only has to be present: it is not kept because the binding
            // has no field for it, yet its absence still stops the bind.
            if (((CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cpi_order_details_progress)) != null) {
                i = R.id.fl_order_details_progress;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.fl_order_details_progress);
                if (frameLayout != null) {
                    i = R.id.iv_order_details_address_icon;
                    // The first of four icon checks. Each icon must exist, none of them is stored,
                    // and each has its own id in i so a missing one can be told apart.
                    if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_order_details_address_icon)) != null) {
                        i = R.id.iv_order_details_close;
                        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_order_details_close);
                        if (imageButton != null) {
                            i = R.id.iv_order_details_date_time_icon;
                            // The date-and-time, profession and requirements icons follow the same
                            // presence-only check as the address icon.
                            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_order_details_date_time_icon)) != null) {
                                i = R.id.iv_order_details_profession_icon;
                                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_order_details_profession_icon)) != null) {
                                    i = R.id.iv_order_details_requirements_icon;
                                    if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_order_details_requirements_icon)) != null) {
                                        i = R.id.ll_order_details_toolbar;
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_order_details_toolbar);
                                        if (linearLayout != null) {
                                            i = R.id.nsv_order_details;
                                            // The scroll view is checked and then discarded. A
                                            // layout without it fails here even though the binding
                                            // never touches it afterwards.
                                            if (((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.nsv_order_details)) != null) {
                                                i = R.id.tv_order_details_address_subtitle;
                                                // From here the seven text views are fetched in the
                                                // same order as the constructor's text parameters,
                                                // which keeps the final call easy to match against
                                                // the signature.
                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_address_subtitle);
                                                if (textView != null) {
                                                    i = R.id.tv_order_details_address_title;
                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_address_title);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_order_details_badge;
                                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_badge);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_order_details_cost;
                                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_cost);
                                                            if (textView4 != null) {
                                                                i = R.id.tv_order_details_date_time;
                                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_date_time);
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_order_details_profession;
                                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_profession);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_order_details_requirements;
                                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_requirements);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tv_order_details_title;
                                                                            // The title is the last check and, like the icons,
                                                                            // is not stored; only when it too is found does the
                                                                            // method reach the return.
                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_order_details_title)) != null) {
                                                                                // The root is cast to RelativeLayout only after
                                                                                // every lookup succeeds, so a root of another type
                                                                                // surfaces as ClassCastException after a full pass,
                                                                                // not as a missing-id error.
                                                                                return new OrderDetailsBinding((RelativeLayout) rootView, constraintLayout, frameLayout, imageButton, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if the close button is absent, i was
        // set to its id just before that lookup, so the message ends with the close button's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
