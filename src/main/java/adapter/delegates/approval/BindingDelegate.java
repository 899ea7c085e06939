/*
 * Binds the data of one list item into an already inflated row, as the one-argument callback a
 * view holder runs on each bind with its payload list. The kind chosen at construction selects
 * both the expected view binding type and the item type, in eleven cases. These run from approval
 * counters and vacation days through system banners and tax rows to country labels and withdrawal
 * rows. Each case reads the item and context from parentBinding and the views from binding, then
 * sets texts, visibilities, images or tints. The payload list is only checked for null and never
 * otherwise read, so every bind redraws the whole row.
 */
package adapter.delegates.approval;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import strings.TaxClickAction;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import formatting.AmountFormatter;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import viewholders.AdapterDelegateBuilder;

import app.binding5.BadgeRowBinding;
import app.binding5.BadgeTitleBinding;
import app.binding5.ConstraintCaptionBinding;

import identification.presentation.binding.LabelBinding;

import counters.ApprovalCounts;
import approvals.ApprovingItem;
import vacation.VacationItem;
import systembanner.SystemBannerItem;
import bannerviews.SystemBannerBinding;
import taxviews.TaxRowBinding;
import taxviews.TitleStringBinding;
import taxviews.TitleValueBinding;
import tax.items.TaxAgentItem;
import tax.items.TaxSectionItem;
import app.tax2.TaxItem;
import textrows.TextOnlyBinding;
import statements.text.TextItem;
import identificationitems.CountryItem;
import withdrawalviews.WithdrawalPairViewHolder;
import bindings.WithdrawalSourceViewHolder;
import pairs.ResourcePairItem;
import withdrawals.WithdrawalSourceItem;

import theme.ColorResolver;

import ru.selvotec.component.badge.Badge;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerButton;
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo;
import ru.selvotec.feature_taxes.domain.model.TaxModel;

import taxi.caspiy.R;

public final class BindingDelegate extends Lambda implements Function1 {
    /**
     * Picks the branch in bind; values 0 to 9 have their own cases and anything else falls to the
     * withdrawal source case.
     */
    public final int kind;
    /**
     * Wrapper whose binding field is cast to the view binding type of the current kind; a mismatch
     * between kind and binding throws ClassCastException.
     */
    public final AdapterDelegateBuilder binding;
    /**
     * Wrapper supplying the bound item through getItem and the context used for resources; the
     * item is cast to the type the kind expects.
     */
    public final AdapterDelegateBuilder parentBinding;

    /**
     * Each holder is wrapped in its own new AdapterDelegateBuilder; callers may pass the same
     * holder twice, as the approval ParentInflaterFunction does.
     */
    public BindingDelegate(AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, AdapterDelegateViewBindingViewHolder adapterDelegateBuilder2, int i) {
        super(1);
        this.kind = i;
        this.binding = new AdapterDelegateBuilder(adapterDelegateBuilder);
        this.parentBinding = new AdapterDelegateBuilder(adapterDelegateBuilder2);
    }

    public final void bind(List list) {
        // Defaults to 8, View.GONE, and is switched to 0, View.VISIBLE, only when a count is
        // positive.
        int i = 8;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                Badge badge = ((BadgeRowBinding) this.binding.binding).badge;
                Intrinsics.checkNotNull(badge);
                // A count of 0 or below hides the badge, though its text is still set; e.g. count
                // 3 shows "3", while count 0 leaves a hidden "0".
                if (((ApprovingItem) this.parentBinding.getItem()).count > 0) {
                    i = 0;
                }
                badge.setVisibility(i);
                badge.setText(String.valueOf(((ApprovingItem) this.parentBinding.getItem()).count));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(list, "it");
                BadgeTitleBinding badgeTitleBinding = (BadgeTitleBinding) this.binding.binding;
                ApprovalCounts approvalCounts = (ApprovalCounts) this.parentBinding.getItem();
                // Counts are nullable Integers; null fails the visibility test and hides the view,
                // while String.valueOf still writes the text "null" into it.
                Integer num = approvalCounts.approvedCount;
                TextView countView = badgeTitleBinding.countView;
                Intrinsics.checkNotNull(countView);
                if (num != null && num.intValue() > 0) {
                    i = 0;
                }
                countView.setVisibility(i);
                countView.setText(String.valueOf(num));
                Integer num2 = ((ApprovalCounts) this.parentBinding.getItem()).approvingCount;
                Badge badge2 = badgeTitleBinding.badge;
                Intrinsics.checkNotNull(badge2);
                // The badge repeats the same test inline rather than reusing i, because i may
                // already hold 0 from the approved count.
                badge2.setVisibility((num2 != null && num2.intValue() > 0) ? 0 : 8);
                badge2.setText(String.valueOf(num2));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                ConstraintCaptionBinding constraintCaptionBinding = (ConstraintCaptionBinding) this.binding.binding;
                double d = ((VacationItem) this.parentBinding.getItem()).days;
                // Truncated day count used as the plural quantity in both branches, e.g. 2.5 days
                // becomes 2.
                int i2 = (int) d;
                double d2 = ((VacationItem) this.parentBinding.getItem()).days;
                // Worked example: 3.0 days has no remainder and shows "3", while 2.5 days keeps
                // the fraction as "2,5" but still picks the plural form for quantity 2.
                Context context = this.parentBinding.context;
                // Whole numbers use the integer form; fractional ones keep a comma as decimal separator
                constraintCaptionBinding.captionView.setText((d2 % 1.0) == 0.0 ? context.getResources().getQuantityString(R.plurals.statement_templates_vacation_days, i2, String.valueOf(i2)) : context.getResources().getQuantityString(R.plurals.statement_templates_vacation_days, i2, TaxClickAction.replace(String.valueOf(((VacationItem) this.parentBinding.getItem()).days), ".", ",")));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                SystemBannerBinding systemBannerBinding = (SystemBannerBinding) this.binding.binding;
                ImageView ivSystemBannerIcon = systemBannerBinding.icon;
                Intrinsics.checkNotNullExpressionValue(ivSystemBannerIcon, "ivSystemBannerIcon");
                String str = ((SystemBannerItem) this.parentBinding.getItem()).imgUrl;
                // Glide loads the banner image from imgUrl into the icon, using the icon's own
                // context.
                Glide.with(ivSystemBannerIcon.getContext()).load(str).into(ivSystemBannerIcon);
                String str2 = ((SystemBannerItem) this.parentBinding.getItem()).title;
                systemBannerBinding.titleView.setText(str2);
                String str3 = ((SystemBannerItem) this.parentBinding.getItem()).description;
                systemBannerBinding.descriptionView.setText(str3);
                SystemBannerButton systemBannerButton = ((SystemBannerItem) this.parentBinding.getItem()).button;
                Unit unit = null;
                MaterialButton materialButton = systemBannerBinding.confirmButton;
                // A present button is shown with its title, and a missing title falls back to an
                // empty string.
                if (systemBannerButton != null) {
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnSystemBannerConfirm");
                    materialButton.setVisibility(0);
                    SystemBannerButton systemBannerButton2 = ((SystemBannerItem) this.parentBinding.getItem()).button;
                    String str4 = systemBannerButton2 != null ? systemBannerButton2.title : null;
                    if (str4 == null) {
                        str4 = "";
                    }
                    materialButton.setText(str4);
                } else {
                    SystemBannerFaqInfo systemBannerFaqInfo = ((SystemBannerItem) this.parentBinding.getItem()).faqInfo;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "btnSystemBannerConfirm");
                    // With no button, the confirm button is removed (8, GONE) when there is no FAQ
                    // entry, or made INVISIBLE (4) when there is one, so it still takes up its
                    // layout space.
                    if (systemBannerFaqInfo == null) {
                        materialButton.setVisibility(8);
                    } else {
                        materialButton.setVisibility(4);
                    }
                }
                // The FAQ button is handled separately from the confirm button, so both can be
                // visible at once.
                SystemBannerFaqInfo systemBannerFaqInfo2 = ((SystemBannerItem) this.parentBinding.getItem()).faqInfo;
                MaterialButton materialButton2 = systemBannerBinding.faqButton;
                if (systemBannerFaqInfo2 != null) {
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "btnSystemBannerFaq");
                    materialButton2.setVisibility(0);
                    materialButton2.setText(systemBannerFaqInfo2.title);
                    // unit marks that the FAQ branch ran; it stays null when faqInfo is null,
                    // which leads to hiding the FAQ button below.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Intrinsics.checkNotNullExpressionValue(materialButton2, "btnSystemBannerFaq");
                    materialButton2.setVisibility(8);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                TitleValueBinding titleValueBinding = (TitleValueBinding) this.binding.binding;
                titleValueBinding.titleView.setText(((TaxAgentItem) this.parentBinding.getItem()).agentName);
                // The amount goes through AmountFormatter with false as its second argument; every
                // amount in this class is formatted with this same call.
                String amountRow = AmountFormatter.format(((TaxAgentItem) this.parentBinding.getItem()).amount, false);
                TextView textView = titleValueBinding.valueView;
                textView.setText(amountRow);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(list, "it");
                TitleStringBinding titleStringBinding = (TitleStringBinding) this.binding.binding;
                TextView titleView = titleStringBinding.titleView;
                StringResource stringResource = ((TaxSectionItem) this.parentBinding.getItem()).title;
                Context context2 = this.parentBinding.context;
                titleView.setText(StringResourceResolver.resolve(context2, stringResource));
                String stringAmountRow = AmountFormatter.format(((TaxSectionItem) this.parentBinding.getItem()).amount, false);
                TextView textView2 = titleStringBinding.valueView;
                textView2.setText(stringAmountRow);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(list, "it");
                TaxRowBinding taxRowBinding = (TaxRowBinding) this.binding.binding;
                // All four texts come from the nested TaxModel: the period title and the pre, paid
                // and refund amounts.
                TaxModel taxModel = ((TaxItem) this.parentBinding.getItem()).tax;
                taxRowBinding.periodView.setText(taxModel.period.title);
                String preTaxRow = AmountFormatter.format(taxModel.preAmount, false);
                TextView textView3 = taxRowBinding.preAmountView;
                textView3.setText(preTaxRow);
                String paidTaxRow = AmountFormatter.format(taxModel.payedAmount, false);
                TextView textView4 = taxRowBinding.payedAmountView;
                textView4.setText(paidTaxRow);
                String taxRowRefund = AmountFormatter.format(taxModel.refund, false);
                TextView textView5 = taxRowBinding.refundView;
                textView5.setText(taxRowRefund);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(list, "it");
                ((TextOnlyBinding) this.binding.binding).textView.setText(((TextItem) this.parentBinding.getItem()).text);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(list, "it");
                LabelBinding labelBinding = (LabelBinding) this.binding.binding;
                TextView root = labelBinding.textView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // A selected country tints its compound drawable with the theme's colorPrimary; an
                // unselected one uses the transparent color, so the drawable does not show.
                int tintColor = ((CountryItem) this.parentBinding.getItem()).isSelected ? ColorResolver.resolveColor(this.parentBinding.context, R.attr.colorPrimary) : this.parentBinding.context.getColor(R.color.transparent);
                androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(root, ColorStateList.valueOf(tintColor));
                // The title is a StringResource resolved against the parent's context.
                String text = StringResourceResolver.resolve(this.parentBinding.context, ((CountryItem) this.parentBinding.getItem()).title);
                TextView textView6 = labelBinding.textView;
                textView6.setText(text);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(list, "it");
                WithdrawalPairViewHolder withdrawalPairViewHolder = (WithdrawalPairViewHolder) this.binding.binding;
                TextView titleView2 = withdrawalPairViewHolder.titleView;
                StringResource stringResource2 = ((ResourcePairItem) this.parentBinding.getItem()).title;
                Context context3 = this.parentBinding.context;
                titleView2.setText(StringResourceResolver.resolve(context3, stringResource2));
                // Both the title and the value are StringResources resolved with the same context.
                String withdrawalPairItem = StringResourceResolver.resolve(context3, ((ResourcePairItem) this.parentBinding.getItem()).value);
                TextView textView7 = withdrawalPairViewHolder.valueView;
                textView7.setText(withdrawalPairItem);
                return;
            // Reached for kind 10 and any other value not matched above.
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                WithdrawalSourceViewHolder withdrawalSourceViewHolder = (WithdrawalSourceViewHolder) this.binding.binding;
                TextView titleView3 = withdrawalSourceViewHolder.titleView;
                StringResource stringResource3 = ((WithdrawalSourceItem) this.parentBinding.getItem()).title;
                Context context4 = this.parentBinding.context;
                titleView3.setText(StringResourceResolver.resolve(context4, stringResource3));
                // The subtitle is a plain String and is set without resolution.
                String str5 = ((WithdrawalSourceItem) this.parentBinding.getItem()).subtitle;
                TextView textView8 = withdrawalSourceViewHolder.subtitleView;
                textView8.setText(str5);
                String withdrawalSourceItem = AmountFormatter.format(((WithdrawalSourceItem) this.parentBinding.getItem()).amount, false);
                TextView textView9 = withdrawalSourceViewHolder.amountView;
                textView9.setText(withdrawalSourceItem);
                return;
        }
    }

    /**
     * Every kind makes the same call: the argument is cast to the payload List, bound, and Unit
     * returned, so a non-List argument throws ClassCastException.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                bind((List) obj);
                return Unit.INSTANCE;
            case 1:
                bind((List) obj);
                return Unit.INSTANCE;
            case 2:
                bind((List) obj);
                return Unit.INSTANCE;
            case 3:
                bind((List) obj);
                return Unit.INSTANCE;
            case 4:
                bind((List) obj);
                return Unit.INSTANCE;
            case 5:
                bind((List) obj);
                return Unit.INSTANCE;
            case 6:
                bind((List) obj);
                return Unit.INSTANCE;
            case 7:
                bind((List) obj);
                return Unit.INSTANCE;
            case 8:
                bind((List) obj);
                return Unit.INSTANCE;
            case 9:
                bind((List) obj);
                return Unit.INSTANCE;
            default:
                bind((List) obj);
                return Unit.INSTANCE;
        }
    }
}
