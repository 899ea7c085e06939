/*
 * Builds view bindings for list rows. Each instance holds a fixed viewType. When invoked with a
 * LayoutInflater and a parent ViewGroup, it inflates that type's layout without attaching it and
 * wraps the root and required children in the matching binding class. Types 4, 6, 9 and 16 share
 * createHolder, which inflates a TextInputBinding. Types 8 and 15 instead take two Strings,
 * null-check them and return Unit. A missing child ends in a NullPointerException naming the
 * absent resource, and arguments of the wrong types make the casts fail.
 */
package app.delegates2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.AmountInputBinding;
import app.binding4.AppCompatTextBinding;
import app.binding4.CardPhotoBinding;
import app.binding4.ContainerBinding;
import binding.DatePickerBinding;
import app.binding4.IconTitleBinding;
import app.binding4.SingleTextBinding;
import app.binding4.TextBinding;
import app.binding4.TextInputBinding;
import app.binding4.TextViewBinding;
import app.binding4.TwoTextBinding;
import app.binding4.TwoTextViewBinding;
import app.binding4.ViewOnlyBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.selvotec.component.amount_input.AmountInputEditText;
import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Extends Kotlin's Lambda so each constant can be passed wherever a two-argument function is
 * expected; behaviour depends only on viewType.
 */
public final class ItemDelegates extends Lambda implements Function2 {
    /**
     * Shared singletons, one per row kind; their only field is the final viewType, so one instance
     * can be reused by every caller.
     */
    public static final ItemDelegates APPLICATION_ITEM;
    public static final ItemDelegates CAPTION_ITEM;
    public static final ItemDelegates DATE_GROUP_ITEM;
    public static final ItemDelegates DATE_PICKER_ITEM;
    public static final ItemDelegates EMPTINESS_ITEM;
    /**
     * Type 8: accepts two non-null Strings and does nothing else.
     */
    public static final ItemDelegates NO_OP_STRINGS;
    public static final ItemDelegates PDF_PREVIEW_ITEM;
    public static final ItemDelegates PLAIN_ALT_ITEM;
    public static final ItemDelegates PLAIN_B_ITEM;
    public static final ItemDelegates PLAIN_C_ITEM;
    public static final ItemDelegates PLAIN_ITEM;
    public static final ItemDelegates PROGRESS_ITEM;
    public static final ItemDelegates SEPARATOR_ITEM;
    public static final ItemDelegates SUM_INPUT_ITEM;
    public static final ItemDelegates TEXT_GROUP_ITEM;
    public static final ItemDelegates TEXT_HINT_ITEM;
    public static final ItemDelegates TITLE_ITEM;
    /**
     * Selects the branch in invoke and createHolder and is fixed at construction, so one instance
     * always builds the same kind of row.
     */
    public final int viewType;

    static {
        // Each number here is the case it matches in invoke; the constants are created once, when
        // the class is initialised.
        APPLICATION_ITEM = new ItemDelegates(0);
        CAPTION_ITEM = new ItemDelegates(1);
        DATE_GROUP_ITEM = new ItemDelegates(2);
        DATE_PICKER_ITEM = new ItemDelegates(3);
        PLAIN_ITEM = new ItemDelegates(4);
        EMPTINESS_ITEM = new ItemDelegates(5);
        PLAIN_ALT_ITEM = new ItemDelegates(6);
        PDF_PREVIEW_ITEM = new ItemDelegates(7);
        NO_OP_STRINGS = new ItemDelegates(8);
        PLAIN_B_ITEM = new ItemDelegates(9);
        PROGRESS_ITEM = new ItemDelegates(10);
        SEPARATOR_ITEM = new ItemDelegates(11);
        SUM_INPUT_ITEM = new ItemDelegates(12);
        TEXT_GROUP_ITEM = new ItemDelegates(13);
        TEXT_HINT_ITEM = new ItemDelegates(14);
        // 15 is skipped; TITLE_ITEM uses 17, which no case names, so it is served by invoke's
        // default branch.
        PLAIN_C_ITEM = new ItemDelegates(16);
        TITLE_ITEM = new ItemDelegates(17);
    }

    /**
     * Arity 2 passed to Lambda matches the two arguments invoke takes.
     */
    public ItemDelegates(int i) {
        super(2);
        this.viewType = i;
    }

    /**
     * Every branch, default included, null-checks both arguments and inflates a TextInputBinding
     * into the parent, so the result does not depend on viewType.
     */
    public final TextInputBinding createHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        switch (this.viewType) {
            case 4: {
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                TextInputBinding inflate = TextInputBinding.inflate(layoutInflater, viewGroup);
                return inflate;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                TextInputBinding inflate = TextInputBinding.inflate(layoutInflater, viewGroup);
                return inflate;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                TextInputBinding inflate = TextInputBinding.inflate(layoutInflater, viewGroup);
                return inflate;
            }
            default: {
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                TextInputBinding inflate = TextInputBinding.inflate(layoutInflater, viewGroup);
                return inflate;
            }
        }
    }

    /**
     * Dispatches on viewType; each branch returns either a binding or Unit, so callers must cast
     * the Object result to the type that matches this instance.
     */
    @Override // functions.Function2
    public final Object invoke(Object first, Object second) {
        // Returned by the two string branches after their checks.
        Unit unit = Unit.INSTANCE;
        // Holds the resource name of a missing child for the exception message.
        String string;
        switch (this.viewType) {
            case 0: {
                // These casts throw ClassCastException if the instance is called with anything
                // other than an inflater and a parent.
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup viewGroup = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the parent supplies only layout params and the view is
                // left for the adapter to attach.
                View inflate = layoutInflater.inflate(R.layout.item_application, viewGroup, false);
                // Children are looked up in a fixed order and the first missing one stops the
                // build; only when all four exist is the root cast to ConstraintLayout.
                View iconView = ViewBindings.findChildViewById(inflate, R.id.iv_application_icon);
                if (iconView != null) {
                    ImageView imageView = (ImageView) iconView;
                    View subtitleView = ViewBindings.findChildViewById(inflate, R.id.tv_application_subtitle);
                    if (subtitleView != null) {
                        TextView subtitleText = (TextView) subtitleView;
                        View sumView = ViewBindings.findChildViewById(inflate, R.id.tv_application_sum);
                        if (sumView != null) {
                            TextView sumText = (TextView) sumView;
                            View titleView = ViewBindings.findChildViewById(inflate, R.id.tv_application_title);
                            if (titleView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                IconTitleBinding iconTitleBinding = new IconTitleBinding(constraintLayout, imageView, subtitleText, sumText, (TextView) titleView);
                                return iconTitleBinding;
                            }
                            // getResourceName turns the numeric ID into its full name, so the
                            // message shows which child the layout lacks.
                            string = inflate.getResources().getResourceName(R.id.tv_application_title);
                            throw new NullPointerException("Missing required view with ID: ".concat(string));
                        }
                        string = inflate.getResources().getResourceName(R.id.tv_application_sum);
                        throw new NullPointerException("Missing required view with ID: ".concat(string));
                    }
                    string = inflate.getResources().getResourceName(R.id.tv_application_subtitle);
                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                }
                string = inflate.getResources().getResourceName(R.id.iv_application_icon);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
            case 1: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_caption, container, false);
                // The root itself is the TextView, so no child lookup is needed; a null root
                // throws with the message rootView.
                if (inflate != null) {
                    TextBinding textBinding = new TextBinding((TextView) inflate);
                    return textBinding;
                }
                throw new NullPointerException("rootView");
            }
            case 2: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_date_group, container, false);
                if (inflate != null) {
                    TextView textView = (TextView) inflate;
                    // The one root TextView fills both constructor slots, so both fields of the
                    // binding refer to the same view.
                    TwoTextBinding twoTextBinding = new TwoTextBinding(textView, textView);
                    return twoTextBinding;
                }
                throw new NullPointerException("rootView");
            }
            case 3: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup viewGroup = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_date_picker, viewGroup, false);
                // Lookups run edit text, then input layout, then the view_date_picker view; the
                // root is cast to ConstraintLayout only after all three are found.
                View editView = ViewBindings.findChildViewById(inflate, R.id.et_date_picker);
                if (editView != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) editView;
                    View layoutView = ViewBindings.findChildViewById(inflate, R.id.til_date_picker);
                    if (layoutView != null) {
                        AppTextInputLayout appTextInputLayout = (AppTextInputLayout) layoutView;
                        View pickerView = ViewBindings.findChildViewById(inflate, R.id.view_date_picker);
                        if (pickerView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // pickerView is kept as a plain View and is never cast to a subtype.
                            DatePickerBinding datePickerBinding = new DatePickerBinding(constraintLayout, textInputEditText, appTextInputLayout, pickerView);
                            return datePickerBinding;
                        }
                        string = inflate.getResources().getResourceName(R.id.view_date_picker);
                        throw new NullPointerException("Missing required view with ID: ".concat(string));
                    }
                    string = inflate.getResources().getResourceName(R.id.til_date_picker);
                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                }
                string = inflate.getResources().getResourceName(R.id.et_date_picker);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
            case 4:
                // Type 4 goes to createHolder, whose result is the same for every text-input type.
                return createHolder((LayoutInflater) first, (ViewGroup) second);
            case 5: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_emptiness, container, false);
                if (inflate != null) {
                    // The root is cast to AppCompatTextView, so the item_emptiness layout's root
                    // must be that class or a subclass.
                    AppCompatTextBinding appCompatTextBinding = new AppCompatTextBinding((AppCompatTextView) inflate);
                    return appCompatTextBinding;
                }
                throw new NullPointerException("rootView");
            }
            case 6:
                return createHolder((LayoutInflater) first, (ViewGroup) second);
            case 7: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_pdf_preview, container, false);
                View photoView = ViewBindings.findChildViewById(inflate, R.id.iv_pdf);
                if (photoView != null) {
                    // The root must be a CardView and iv_pdf a PhotoView, or the casts fail on
                    // this line.
                    CardPhotoBinding cardPhotoBinding = new CardPhotoBinding((CardView) inflate, (PhotoView) photoView);
                    return cardPhotoBinding;
                }
                string = inflate.getResources().getResourceName(R.id.iv_pdf);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
            case 8:
                // NO_OP_STRINGS branch: the arguments are Strings, not an inflater and parent;
                // both are checked for null and otherwise ignored.
                Intrinsics.checkNotNullParameter((String) first, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((String) second, "<anonymous parameter 1>");
                return unit;
            case 9:
                return createHolder((LayoutInflater) first, (ViewGroup) second);
            case 10: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup viewGroup = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_progress, viewGroup, false);
                View progressView = ViewBindings.findChildViewById(inflate, R.id.cpi_progress);
                if (progressView != null) {
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) progressView;
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    // The leading 0 is passed to ContainerBinding as it stands; the root is cast
                    // to FrameLayout and the child to CircularProgressIndicator.
                    ContainerBinding containerBinding = new ContainerBinding(0, frameLayout, circularProgressIndicator);
                    return containerBinding;
                }
                string = inflate.getResources().getResourceName(R.id.cpi_progress);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
            case 11: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_separator, container, false);
                if (inflate != null) {
                    // The separator has no children and no required subtype, so the bare root View
                    // is wrapped.
                    ViewOnlyBinding viewOnlyBinding = new ViewOnlyBinding(inflate);
                    return viewOnlyBinding;
                }
                throw new NullPointerException("rootView");
            }
            case 12: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup viewGroup = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_sum_input, viewGroup, false);
                View amountView = ViewBindings.findChildViewById(inflate, R.id.et_sum_input);
                if (amountView != null) {
                    AmountInputEditText amountInputEditText = (AmountInputEditText) amountView;
                    // The root is the AppTextInputLayout itself, so it is passed twice: as the
                    // binding's root and as its layout field.
                    AppTextInputLayout appTextInputLayout = (AppTextInputLayout) inflate;
                    AmountInputBinding amountInputBinding = new AmountInputBinding(appTextInputLayout, amountInputEditText, appTextInputLayout);
                    return amountInputBinding;
                }
                string = inflate.getResources().getResourceName(R.id.et_sum_input);
                throw new NullPointerException("Missing required view with ID: ".concat(string));
            }
            case 13: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_text_group, container, false);
                if (inflate != null) {
                    TextView textView = (TextView) inflate;
                    // As with type 2, one TextView fills both slots, here in a TwoTextViewBinding.
                    TwoTextViewBinding twoTextViewBinding = new TwoTextViewBinding(textView, textView);
                    return twoTextViewBinding;
                }
                throw new NullPointerException("rootView");
            }
            case 14: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_text_hint, container, false);
                if (inflate != null) {
                    // The item_text_hint root must itself be a TextView; it is the binding's only
                    // view.
                    TextViewBinding textViewBinding = new TextViewBinding((TextView) inflate);
                    return textViewBinding;
                }
                throw new NullPointerException("rootView");
            }
            case 15:
                // Type 15 behaves exactly like type 8, though no constant in this class is created
                // with 15.
                Intrinsics.checkNotNullParameter((String) first, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((String) second, "<anonymous parameter 1>");
                return unit;
            case 16:
                return createHolder((LayoutInflater) first, (ViewGroup) second);
            // Covers 17 (TITLE_ITEM) and any other unlisted value, always inflating item_title.
            default: {
                LayoutInflater layoutInflater = (LayoutInflater) first;
                ViewGroup container = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(container, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_title, container, false);
                if (inflate != null) {
                    SingleTextBinding singleTextBinding = new SingleTextBinding((TextView) inflate);
                    return singleTextBinding;
                }
                throw new NullPointerException("rootView");
            }
        }
    }
}
