/*
 * Builds the views for the referral list items, with one lambda instance per kind and seven ready
 * instances held as constants. Kinds 0 to 3, kind 6 and any kind outside 0 to 5 take a
 * LayoutInflater and a parent ViewGroup. They inflate a fixed layout without attaching it and wrap
 * the result in the matching view-binding class. Kinds 4 and 5 instead take a parent and a layout
 * id and return the bare inflated View through inflateView. A required child view that is absent
 * ends in a NullPointerException naming it, so a layout edit that drops or renames an id shows up
 * on the first inflation.
 */
package app.referral.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import referralbinding.ItemReferralBinding;
import referralbinding.ItemReferralsInviteesFilterBinding;
import referralbinding.ItemReferralsInviteesFilterEmptyHintBinding;
import referralbinding.ItemReferralsProgressBinding;
import referralbinding.ItemReferralsProgressTextBinding;

import taxi.caspiy.R;

// Two-argument lambdas that inflate the referral list items; kind selects the body.
public final class ReferralItemHolderFactory extends Lambda implements Function2 {
    public static final ReferralItemHolderFactory VARIANT_0 = new ReferralItemHolderFactory(0);
    public static final ReferralItemHolderFactory VARIANT_1 = new ReferralItemHolderFactory(1);
    public static final ReferralItemHolderFactory VARIANT_2 = new ReferralItemHolderFactory(2);
    public static final ReferralItemHolderFactory VARIANT_3 = new ReferralItemHolderFactory(3);
    public static final ReferralItemHolderFactory VARIANT_4 = new ReferralItemHolderFactory(4);
    public static final ReferralItemHolderFactory VARIANT_5 = new ReferralItemHolderFactory(5);
    public static final ReferralItemHolderFactory VARIANT_6 = new ReferralItemHolderFactory(6);
    public final int kind;

    public ReferralItemHolderFactory(int kind) {
        // Arity 2 is passed to the Kotlin Lambda base to match Function2.invoke.
        super(2);
        this.kind = kind;
    }

    /**
     * Both branches inflate layout id i2 from the parent's context with attachToRoot false, so the
     * view gets the parent's layout parameters but is not added to it. A null result from inflate
     * fails the expression check with an exception.
     */
    public final View inflateView(ViewGroup parent, int i2) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(i2, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…          false\n        )");
                return inflate;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(i2, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf…          false\n        )");
                return inflate2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_referral, parent, false);
                // i2 always holds the id being looked up, so when a lookup returns null the chain
                // falls through to the throw with that id. Example: if the progress indicator is
                // found but tv_referral_date_limit is not, i2 already equals that id and the
                // message names it.
                int i2 = R.id.lpi_referral_progress;
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lpi_referral_progress);
                if (linearProgressIndicator != null) {
                    i2 = R.id.tv_referral_date_limit;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_referral_date_limit);
                    if (textView != null) {
                        i2 = R.id.tv_referral_name;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_referral_name);
                        if (textView2 != null) {
                            i2 = R.id.tv_referral_status;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_referral_status);
                            if (textView3 != null) {
                                // The root is cast to LinearLayout, so a layout whose root has
                                // another type fails here with ClassCastException.
                                return new ItemReferralBinding((LinearLayout) inflate, linearProgressIndicator, textView, textView2, textView3);
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName turns the stored id into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent2, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_referrals_invitees_filter, parent2, false);
                // Same lookup chain as kind 0, with i3 tracking the id currently being looked up.
                int i3 = R.id.btn_referrals_invitees_filter;
                MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.btn_referrals_invitees_filter);
                if (materialButton != null) {
                    i3 = R.id.tv_referrals_invitees_filter_count;
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tv_referrals_invitees_filter_count);
                    if (textView4 != null) {
                        i3 = R.id.tv_referrals_invitees_filter_title;
                        // The title view is looked up only to make sure it exists; it is not
                        // passed to the binding.
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tv_referrals_invitees_filter_title)) != null) {
                            return new ItemReferralsInviteesFilterBinding((LinearLayout) inflate2, materialButton, textView4);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup parent3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent3, "parent");
                View inflate3 = layoutInflater3.inflate(R.layout.item_referrals_progress, parent3, false);
                // The inflated root is itself the progress indicator, so it is passed to the
                // binding twice, once as the root and once as the child view.
                if (inflate3 != null) {
                    LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) inflate3;
                    return new ItemReferralsProgressBinding(linearProgressIndicator2, linearProgressIndicator2);
                }
                throw new NullPointerException("rootView");
            case 3:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup parent4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent4, "parent");
                View inflate4 = layoutInflater4.inflate(R.layout.item_referrals_progress_text, parent4, false);
                if (inflate4 != null) {
                    // Same shape for the text layout: the root TextView fills both binding
                    // arguments.
                    TextView textView5 = (TextView) inflate4;
                    return new ItemReferralsProgressTextBinding(textView5, textView5);
                }
                throw new NullPointerException("rootView");
            case 4:
                // The argument order differs here: the first argument is the parent and the second
                // is a boxed layout id, not an inflater and a parent.
                return inflateView((ViewGroup) obj, ((Number) obj2).intValue());
            case 5:
                return inflateView((ViewGroup) obj, ((Number) obj2).intValue());
            default:
                LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                ViewGroup parent5 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater5, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent5, "parent");
                // Kind 6 and any kind outside 0 to 5 inflate the empty-hint layout, whose root
                // TextView is the binding's only argument.
                View inflate5 = layoutInflater5.inflate(R.layout.item_referrals_invitees_filter_empty_hint, parent5, false);
                if (inflate5 != null) {
                    return new ItemReferralsInviteesFilterEmptyHintBinding((TextView) inflate5);
                }
                throw new NullPointerException("rootView");
        }
    }
}
