/*
 * Supplies five shared reducer instances and a view-binding function for the application details
 * screen, all as one Kotlin Function1 whose behaviour depends on the variant given to the
 * constructor. For variants 0 to 4, invoke treats its argument as a SimpleContext. reduce then
 * returns a new ApplicationDetailsState from ApplicationDetailsState.copy, given the context's
 * current state, a boolean and an int. For any other variant, invoke treats its argument as a
 * Fragment and assembles a DetailsBinding from the fragment's root view. If a required view is
 * absent, it throws a NullPointerException naming the first one it could not find.
 */
package app.appdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding4.MultiLayoutBinding;

import com.google.android.material.button.MaterialButton;

import binding.DetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import referrals.binding.RequisiteItemBinding;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

/**
 * Extends Kotlin's Lambda so one class can serve as several one-argument functions, with the
 * branch picked by variant on each call.
 */
public final class ApplicationDetailsBinder extends Lambda implements Function1 {
    /**
     * The five shared instances cover variants 0 to 4 only, so each of them is a reducer. Variants
     * 0 and 2 pass the same arguments to copy, as do 1 and 4, while 3 passes false with 2.
     */
    public static final ApplicationDetailsBinder enabledReducer = new ApplicationDetailsBinder(0);
    public static final ApplicationDetailsBinder disabledReducer = new ApplicationDetailsBinder(1);
    public static final ApplicationDetailsBinder enabledReducerAlt = new ApplicationDetailsBinder(2);
    public static final ApplicationDetailsBinder disabledReducerAlt = new ApplicationDetailsBinder(3);
    public static final ApplicationDetailsBinder fallbackReducer = new ApplicationDetailsBinder(4);
    /**
     * Fixed at construction and read by both reduce and invoke to pick a branch.
     */
    public final int variant;

    public ApplicationDetailsBinder(int variant) {
        // Passes an arity of one argument to the Kotlin Lambda base.
        super(1);
        this.variant = variant;
    }

    /**
     * Reads the state held by the given SimpleContext and casts it to ApplicationDetailsState,
     * which throws ClassCastException if it is another type. It then returns what copy builds from
     * that state without changing the context. Example: on variant 1, copy receives the current
     * state, false and 1.
     */
    public final ApplicationDetailsState reduce(SimpleContext simpleContext) {
        ApplicationDetailsState copy$default;
        switch (this.variant) {
            case 0:
                // Each branch first rejects a null context with an exception before touching its
                // state.
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                copy$default = ApplicationDetailsState.copy((ApplicationDetailsState) simpleContext.state, true, 1);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                copy$default = ApplicationDetailsState.copy((ApplicationDetailsState) simpleContext.state, false, 1);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                copy$default = ApplicationDetailsState.copy((ApplicationDetailsState) simpleContext.state, true, 1);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                copy$default = ApplicationDetailsState.copy((ApplicationDetailsState) simpleContext.state, false, 2);
                break;
            // Any variant other than 0 to 3 lands here, including 4 (fallbackReducer), and it
            // passes the same arguments as variant 1.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                copy$default = ApplicationDetailsState.copy((ApplicationDetailsState) simpleContext.state, false, 1);
                break;
        }
        return copy$default;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 to 4 go to reduce and return the new state. Every other value falls through
        // to view binding, which casts the argument to Fragment.
        int i = this.variant;
        if (i >= 0 && i <= 4) {
            return reduce((SimpleContext) obj);
        }
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so binding
        // must happen after the view is created.
        View requireView = fragment.requireView();
        // i2 always holds the id of the root-level view being looked up, so when a lookup returns
        // null the throw after the nested checks names exactly that view.
        int i2 = R.id.btn_application_details_annul_receipt;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_application_details_annul_receipt);
        // Views outside the receipt layout are reported against the root view
        lookup:
        if (materialButton != null) {
            i2 = R.id.ib_application_header_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.ib_application_header_close);
            if (imageView != null) {
                i2 = R.id.iv_application_header_status;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.iv_application_header_status);
                if (imageView2 != null) {
                    i2 = R.id.layout_application_details_progress;
                    View findViewOrNull = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_progress);
                    if (findViewOrNull != null) {
                        // The progress layout is only located here; binding its children is left
                        // to MultiLayoutBinding.bindProgress.
                        MultiLayoutBinding bindProgress = MultiLayoutBinding.bindProgress(findViewOrNull);
                        i2 = R.id.layout_application_details_receipt;
                        View findViewOrNull2 = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_receipt);
                        if (findViewOrNull2 != null) {
                            // Children of the receipt layout are searched inside that layout and
                            // tracked in i3 rather than i2, so a missing one is reported through
                            // the receipt view's resources.
                            int i3 = R.id.iv_application_bank_receipt_icon;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(findViewOrNull2, R.id.iv_application_bank_receipt_icon);
                            if (imageView3 != null) {
                                i3 = R.id.iv_application_details_receipt_arrow;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(findViewOrNull2, R.id.iv_application_details_receipt_arrow);
                                if (imageView4 != null) {
                                    i3 = R.id.tv_application_details_receipt_title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(findViewOrNull2, R.id.tv_application_details_receipt_title);
                                    if (textView != null) {
                                        // The receipt layout is cast to ConstraintLayout, so any
                                        // other root type for it would throw ClassCastException.
                                        MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding((ConstraintLayout) findViewOrNull2, imageView3, imageView4, textView, 1);
                                        i2 = R.id.layout_application_details_requisite_from;
                                        View findViewOrNull3 = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_requisite_from);
                                        if (findViewOrNull3 != null) {
                                            // The from and to requisite rows are bound by the same
                                            // RequisiteItemBinding.bind, one call per included
                                            // layout.
                                            RequisiteItemBinding bind = RequisiteItemBinding.bind(findViewOrNull3);
                                            i2 = R.id.layout_application_details_requisite_to;
                                            View findViewOrNull4 = ViewBindings.findChildViewById(requireView, R.id.layout_application_details_requisite_to);
                                            if (findViewOrNull4 != null) {
                                                RequisiteItemBinding bind2 = RequisiteItemBinding.bind(findViewOrNull4);
                                                i2 = R.id.tv_application_additional_info_description;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_additional_info_description);
                                                if (textView2 != null) {
                                                    i2 = R.id.tv_application_amount;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_amount);
                                                    if (textView3 != null) {
                                                        i2 = R.id.tv_application_details_title_from;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_details_title_from);
                                                        if (textView4 != null) {
                                                            i2 = R.id.tv_application_details_title_to;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_details_title_to);
                                                            if (textView5 != null) {
                                                                i2 = R.id.tv_application_header_date;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_header_date);
                                                                if (textView6 != null) {
                                                                    i2 = R.id.tv_application_title;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_application_title);
                                                                    if (textView7 != null) {
                                                                        i2 = R.id.v_application_details_divider;
                                                                        // The divider must be present for binding to
                                                                        // succeed, yet it is not kept in the resulting
                                                                        // DetailsBinding.
                                                                        if (ViewBindings.findChildViewById(requireView, R.id.v_application_details_divider) != null) {
                                                                            i2 = R.id.v_application_header;
                                                                            View findViewOrNull5 = ViewBindings.findChildViewById(requireView, R.id.v_application_header);
                                                                            if (findViewOrNull5 != null) {
                                                                                i2 = R.id.view_application_details_divider2;
                                                                                View findViewOrNull6 = ViewBindings.findChildViewById(requireView, R.id.view_application_details_divider2);
                                                                                if (findViewOrNull6 != null) {
                                                                                    // Reached only when every lookup succeeded. The root
                                                                                    // view is cast to ConstraintLayout and the pieces
                                                                                    // are passed in lookup order, leaving out the first
                                                                                    // divider.
                                                                                    return new DetailsBinding((ConstraintLayout) requireView, materialButton, imageView, imageView2, bindProgress, multiLayoutBinding, bind, bind2, textView2, textView3, textView4, textView5, textView6, textView7, findViewOrNull5, findViewOrNull6);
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
                                        // Reached when all three receipt children exist but a
                                        // later root-level view is missing. Leaving the labelled
                                        // block skips the receipt-specific throw and reports i2
                                        // instead. Example: if tv_application_amount is absent, i2
                                        // holds that id and the message ends with its full
                                        // resource name in package:type/entry form.
                                        break lookup;
                                    }
                                }
                            }
                            // Only a missing receipt child gets here, with i3 naming it, for
                            // example tv_application_details_receipt_title when the title text
                            // view is absent.
                            String resourceName = findViewOrNull2.getResources().getResourceName(i3);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name, and throws
        // Resources.NotFoundException if the id is unknown to those resources.
        String resourceName = requireView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
