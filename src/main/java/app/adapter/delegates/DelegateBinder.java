/*
 * Fills recycled list rows from their items. Each instance is made for one view holder with a kind
 * number. Each time the holder binds, invoke passes the payload list to bind. bind switches on
 * kind, casts the holder's binding and item to the pair that kind expects, and copies text,
 * enabled flags, visibility and colors into the views. The holder is the only state and nothing is
 * cached between calls, so every call rewrites the fields its case touches. Kinds 0 to 18 each
 * have a case, every other kind falls to the amount-bar case, and the payload list is only
 * null-checked, never read.
 */
package app.adapter.delegates;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import amountbindings.AmountAssistBarBinding;
import amountitems.AmountItem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.PaintDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.Triple;
import kotlin.Unit;

import buttonitems.ButtonItem;

import com.google.android.material.textfield.TextInputEditText;

import edittexts.EditTexts;

import referrals.binding.LabelTextBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import requisites.HeaderItem;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel;

import app.binding5.ConstraintLabelBinding;
import app.binding5.ConstraintTextsBinding;
import app.binding5.ButtonBinding;
import app.binding5.LinearLabelBinding;
import app.binding5.LinearTextBinding;
import app.binding5.InputFieldsBinding;
import app.binding5.DualTextBinding;
import app.binding5.SelectionBinding;
import app.binding5.TitleSubtitleBinding;
import app.binding5.CaptionPairBinding;
import app.binding5.WithdrawalAction;
import app.binding5.SingleTextBinding;
import app.binding5.ItemPickableBinding;

import statements.items.StatementDateRangePickerItem;
import statements.items.StatementDescriptionItem;
import statements.items.StatementMultilineTextItem;
import statements.items.StatementSelectionItem;

import statementinfo.InfoPairItem;
import statementinfo.InfoTextItem;

import statementitems.AttachmentsHeaderItem;
import statementitems.ButtonStateItem;
import statementitems.CaptionItem;
import statementitems.LabelItem;
import statementitems.StatusItem;
import statementitems.SubtitleItem;
import statements.text.TextItem;

import statements.items.StatementUiModel;

import taxi.caspiy.R;

import kotlin.text.StringsKt;

import theme.ThemeColorsKt;

import vacationbindings.VacationItemBinding;
import vacationbindings.VacationNotificationBinding;

import vacationitems.VacationItem;
import vacationitems.VacationNotificationItem;

import vacationmappings.VacationWhenMappings;

public final class DelegateBinder extends Lambda implements Function1 {
    // Selects which item type and view binding this binder fills in.
    public final int kind;
    /**
     * View holder read on every call through getBinding, getItem, getContext and getString; the
     * casts in bind assume its binding and item types match the kind.
     */
    public final AdapterDelegateViewBindingViewHolder binding;

    /**
     * super(1) declares the Kotlin lambda arity of one argument, matching the single-argument
     * invoke below.
     */
    public DelegateBinder(AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, int kind) {
        super(1);
        this.kind = kind;
        this.binding = adapterDelegateBuilder;
    }

    /**
     * Receives the payload list from the holder; the list is only null-checked under the name it,
     * so a partial update still rebinds the whole row. Each case returns right after writing its
     * views, so no case falls through. A kind paired with the wrong holder throws
     * ClassCastException at the first cast.
     */
    public final void bind(List list) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = this.binding;
        switch (this.kind) {
            // HeaderItem holds a StringResource rather than a plain string, so it is resolved
            // against the holder's context before it reaches the label.
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                TextView labelView = ((LabelTextBinding) adapterDelegateBuilder.getBinding()).root;
                StringResource stringResource = ((HeaderItem) adapterDelegateBuilder.getItem()).text;
                labelView.setText(StringResourceResolver.resolve(adapterDelegateBuilder.getContext(), stringResource));
                return;
            // The button row takes both its title and its enabled state from the item, so a
            // disabled item turns off the whole root view.
            case 1:
                Intrinsics.checkNotNullParameter(list, "it");
                ((LinearTextBinding) adapterDelegateBuilder.getBinding()).textView.setText(((ButtonItem) adapterDelegateBuilder.getItem()).title);
                ((LinearTextBinding) adapterDelegateBuilder.getBinding()).rootView.setEnabled(((ButtonItem) adapterDelegateBuilder.getItem()).enabled);
                return;
            // The date range picker shows the already formatted date in the edit text and uses the
            // title as the hint of the root layout.
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                ((InputFieldsBinding) adapterDelegateBuilder.getBinding()).inputEditText.setText(((StatementDateRangePickerItem) adapterDelegateBuilder.getItem()).formattedDate);
                ((InputFieldsBinding) adapterDelegateBuilder.getBinding()).rootView.setHint(((StatementDateRangePickerItem) adapterDelegateBuilder.getItem()).title);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                ((DualTextBinding) adapterDelegateBuilder.getBinding()).rootView.setText(((StatementDescriptionItem) adapterDelegateBuilder.getItem()).title);
                ((DualTextBinding) adapterDelegateBuilder.getBinding()).textView.setText(((StatementDescriptionItem) adapterDelegateBuilder.getItem()).description);
                return;
            // The title becomes the hint of the surrounding layout, and the value goes into the
            // edit text through EditTexts.replaceText instead of setText.
            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                ((InputFieldsBinding) adapterDelegateBuilder.getBinding()).rootView.setHint(((StatementMultilineTextItem) adapterDelegateBuilder.getItem()).title);
                TextInputEditText multilineInput = ((InputFieldsBinding) adapterDelegateBuilder.getBinding()).inputEditText;
                // checkNotNullExpressionValue throws if the binding field is null, naming the view
                // in the message; the later cases use it the same way before handing a view to a
                // helper.
                Intrinsics.checkNotNullExpressionValue(multilineInput, "etStatementMultilineTextInput");
                EditTexts.replaceText(multilineInput, ((StatementMultilineTextItem) adapterDelegateBuilder.getItem()).value);
                return;
            // The same isEnabled flag is applied to the container, the input layout and the edit
            // text, so the three never disagree.
            case 5:
                Intrinsics.checkNotNullParameter(list, "it");
                SelectionBinding selectionBinding = (SelectionBinding) adapterDelegateBuilder.getBinding();
                selectionBinding.container.setEnabled(((StatementSelectionItem) adapterDelegateBuilder.getItem()).isEnabled);
                selectionBinding.inputLayout.setEnabled(((StatementSelectionItem) adapterDelegateBuilder.getItem()).isEnabled);
                selectionBinding.etStatementSelection.setEnabled(((StatementSelectionItem) adapterDelegateBuilder.getItem()).isEnabled);
                selectionBinding.inputLayout.setHint(((StatementSelectionItem) adapterDelegateBuilder.getItem()).title);
                TextInputEditText selectionInput = selectionBinding.etStatementSelection;
                Intrinsics.checkNotNullExpressionValue(selectionInput, "etStatementSelection");
                EditTexts.replaceText(selectionInput, ((StatementSelectionItem) adapterDelegateBuilder.getItem()).value);
                selectionBinding.tvStatementSelectionCaption.setText(((StatementSelectionItem) adapterDelegateBuilder.getItem()).caption);
                TextView captionView = selectionBinding.tvStatementSelectionCaption;
                Intrinsics.checkNotNullExpressionValue(captionView, "tvStatementSelectionCaption");
                // The caption shows only when it has at least one character: an empty caption
                // hides it, while a caption of spaces still shows.
                androidx.core.view.ViewKt.setVisible(captionView, ((StatementSelectionItem) adapterDelegateBuilder.getItem()).caption.length() > 0);
                return;
            // Only the enabled state is bound here; no text is set on this button.
            case 6:
                Intrinsics.checkNotNullParameter(list, "it");
                ((ButtonBinding) adapterDelegateBuilder.getBinding()).rootView.setEnabled(((ButtonStateItem) adapterDelegateBuilder.getItem()).enabled);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(list, "it");
                ((LinearLabelBinding) adapterDelegateBuilder.getBinding()).textView.setText(((LabelItem) adapterDelegateBuilder.getItem()).text);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(list, "it");
                ((ConstraintLabelBinding) adapterDelegateBuilder.getBinding()).textView.setText(((AttachmentsHeaderItem) adapterDelegateBuilder.getItem()).description);
                TextView descView = ((ConstraintLabelBinding) adapterDelegateBuilder.getBinding()).textView;
                Intrinsics.checkNotNullExpressionValue(descView, "tvStatementAttachmentsHeaderDesc");
                // isBlank hides the description for empty or whitespace-only text, unlike the
                // plain length test used for the selection caption.
                androidx.core.view.ViewKt.setVisible(descView, !StringsKt.isBlank(((AttachmentsHeaderItem) adapterDelegateBuilder.getItem()).description));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(list, "it");
                ((TitleSubtitleBinding) adapterDelegateBuilder.getBinding()).subtitle.setText(((SubtitleItem) adapterDelegateBuilder.getItem()).subtitle);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(list, "it");
                ((CaptionPairBinding) adapterDelegateBuilder.getBinding()).rootView.setText(((CaptionItem) adapterDelegateBuilder.getItem()).title);
                ((CaptionPairBinding) adapterDelegateBuilder.getBinding()).textView.setText(((CaptionItem) adapterDelegateBuilder.getItem()).caption);
                return;
            // The status chip gets its title first, then an icon, a background color attribute and
            // a tint color attribute chosen by the status ordinal and bundled in a Triple.
            case 11:
                Intrinsics.checkNotNullParameter(list, "it");
                ((ConstraintTextsBinding) adapterDelegateBuilder.getBinding()).primaryText.setText(((StatusItem) adapterDelegateBuilder.getItem()).status.getTitleRes());
                TextView statusView = ((ConstraintTextsBinding) adapterDelegateBuilder.getBinding()).primaryText;
                Intrinsics.checkNotNullExpressionValue(statusView, "tvStatementStatus");
                StatementStatusModel statementStatusModel = ((StatusItem) adapterDelegateBuilder.getItem()).status;
                Triple triple;
                // Ordinals are grouped so several statuses share one look, for example ordinals 0
                // and 4 through 7 all get the watch icon on colorSecondary8. Any ordinal outside 0
                // to 8 returns at default after the title is set, so background, icon and tint
                // keep whatever the recycled view already had.
                switch (statementStatusModel.ordinal()) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        triple = new Triple(Integer.valueOf((int) R.drawable.ic_stroke_watch), Integer.valueOf((int) R.attr.colorSecondary8), Integer.valueOf((int) R.attr.colorOnSecondary2));
                        break;
                    case 1:
                        triple = new Triple(Integer.valueOf((int) R.drawable.ic_stroke_watch), Integer.valueOf((int) R.attr.colorSecondary5), Integer.valueOf((int) R.attr.colorOnSecondary2));
                        break;
                    case 2:
                    case 3:
                        triple = new Triple(Integer.valueOf((int) R.drawable.ic_cross_in_circle), Integer.valueOf((int) R.attr.colorSecondary6), Integer.valueOf((int) R.attr.colorOnBackground7));
                        break;
                    case 8:
                        triple = new Triple(Integer.valueOf((int) R.drawable.ic_check_in_circle), Integer.valueOf((int) R.attr.colorSecondary7), Integer.valueOf((int) R.attr.colorSecondary2));
                        break;
                    default:
                        return;
                }
                // Triple holds boxed Integers, so each part is unboxed through Number.
                int iconRes = ((Number) triple.getFirst()).intValue();
                int backgroundAttr = ((Number) triple.getSecond()).intValue();
                int tintAttr = ((Number) triple.getThird()).intValue();
                Context context = statusView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The attribute is resolved against the view's own context, so the current theme
                // decides the actual color.
                int backgroundColor = ThemeColorsKt.getColorFromAttr(context, backgroundAttr);
                PaintDrawable paintDrawable = new PaintDrawable(backgroundColor);
                // A fresh PaintDrawable is built on every bind, with its corners rounded by a
                // radius of 100 pixels.
                paintDrawable.setCornerRadius(100.0f);
                statusView.setBackground(paintDrawable);
                // The icon goes in the start slot, which follows layout direction; the zeros clear
                // the top, end and bottom slots.
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
                Context tintContext = statusView.getContext();
                Intrinsics.checkNotNullExpressionValue(tintContext, "getContext(...)");
                ColorStateList tint = ColorStateList.valueOf(ThemeColorsKt.getColorFromAttr(tintContext, tintAttr));
                // Tints the compound drawables, including the icon set just above, with the single
                // color resolved from tintAttr.
                androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(statusView, tint);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(list, "it");
                ((SingleTextBinding) adapterDelegateBuilder.getBinding()).text.setText(((TextItem) adapterDelegateBuilder.getItem()).text);
                return;
            // The statement row shows the creation date formatted with
            // DateConversion.DISPLAY_DATE, the status title and the statement name, then colors
            // the status text by status.
            case 13:
                Intrinsics.checkNotNullParameter(list, "it");
                ((WithdrawalAction) adapterDelegateBuilder.getBinding()).date.setText(intrinsics.Intrinsics.formatDateText(((StatementUiModel) adapterDelegateBuilder.getItem()).creationDateTime, DateConversion.DISPLAY_DATE));
                WithdrawalAction linearTextPairBinding = (WithdrawalAction) adapterDelegateBuilder.getBinding();
                linearTextPairBinding.status.setText(((StatementUiModel) adapterDelegateBuilder.getItem()).status.getTitleRes());
                linearTextPairBinding.description.setText(((StatementUiModel) adapterDelegateBuilder.getItem()).name);
                StatementStatusModel dateItemStatus = ((StatementUiModel) adapterDelegateBuilder.getItem()).status;
                // colorOnBackground7 is the starting value, so STATUS_REVOKED and STATUS_REJECTED,
                // whose branch only breaks, keep it.
                int statusColorAttr = R.attr.colorOnBackground7;
                switch (dateItemStatus) {
                    case STATUS_SIGNING:
                        statusColorAttr = R.attr.colorOnBackground10;
                        break;
                    case STATUS_SIGNED:
                    case STATUS_APPROVING:
                    case STATUS_PROCESSING:
                    case STATUS_APPROVED:
                    case STATUS_RECEIVED:
                        statusColorAttr = R.attr.colorOnBackground2;
                        break;
                    case STATUS_REVOKED:
                    case STATUS_REJECTED:
                        break;
                    case STATUS_COMPLETED:
                        statusColorAttr = R.attr.colorOnBackground9;
                        break;
                    // Any constant not named above gets colorSecondary5.
                    default:
                        statusColorAttr = R.attr.colorSecondary5;
                        break;
                }
                // The color is resolved with the holder's context, not the status view's context
                // as in the chip case.
                linearTextPairBinding.status.setTextColor(ThemeColorsKt.getColorFromAttr(adapterDelegateBuilder.getContext(), statusColorAttr));
                return;
            case 14:
                Intrinsics.checkNotNullParameter(list, "it");
                ((SingleTextBinding) adapterDelegateBuilder.getBinding()).text.setText(((InfoTextItem) adapterDelegateBuilder.getItem()).text);
                return;
            // Title goes to the title view and value to the subtitle view; case 9 uses the same
            // layout type but fills only the subtitle.
            case 15:
                Intrinsics.checkNotNullParameter(list, "it");
                ((TitleSubtitleBinding) adapterDelegateBuilder.getBinding()).title.setText(((InfoPairItem) adapterDelegateBuilder.getItem()).title);
                ((TitleSubtitleBinding) adapterDelegateBuilder.getBinding()).subtitle.setText(((InfoPairItem) adapterDelegateBuilder.getItem()).value);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(list, "it");
                ((ItemPickableBinding) adapterDelegateBuilder.getBinding()).tvPickableTitle.setText(((WorkplaceItem) adapterDelegateBuilder.getItem()).getTitle());
                ((ItemPickableBinding) adapterDelegateBuilder.getBinding()).tvPickableSubtitle.setText(((WorkplaceItem) adapterDelegateBuilder.getItem()).getValue());
                ImageView pickableIcon = ((ItemPickableBinding) adapterDelegateBuilder.getBinding()).ivPickableIcon;
                Intrinsics.checkNotNullExpressionValue(pickableIcon, "ivPickableIcon");
                // setVisible runs on every bind with the picked flag, so a recycled row never
                // keeps the icon of an earlier picked item.
                androidx.core.view.ViewKt.setVisible(pickableIcon, ((WorkplaceItem) adapterDelegateBuilder.getItem()).isPicked());
                return;
            // Kind and status may be null on a vacation item; each null falls back to an empty
            // string, so setText never receives null.
            case 17:
                Intrinsics.checkNotNullParameter(list, "it");
                VacationItemBinding vacationItemBinding = (VacationItemBinding) adapterDelegateBuilder.getBinding();
                TextView kindView = vacationItemBinding.kind;
                VacationKindModel vacationKindModel = ((VacationItem) adapterDelegateBuilder.getItem()).kind;
                String kindName = vacationKindModel != null ? vacationKindModel.getName() : null;
                if (kindName == null) {
                    kindName = "";
                }
                kindView.setText(kindName);
                VacationStatusModel vacationStatusModel = ((VacationItem) adapterDelegateBuilder.getItem()).status;
                String statusTitle = vacationStatusModel != null ? vacationStatusModel.getTitle() : null;
                if (statusTitle == null) {
                    statusTitle = "";
                }
                TextView statusTextView = vacationItemBinding.status;
                statusTextView.setText(statusTitle);
                VacationStatusModel statusModel = ((VacationItem) adapterDelegateBuilder.getItem()).status;
                VacationStatusTypeModel vacationStatusTypeModel = statusModel != null ? statusModel.getValue() : null;
                // The switch map turns the status type's ordinal into a small index. -1 stands for
                // a missing status or status type, and the index then picks the text color below.
                int statusIndex = vacationStatusTypeModel == null ? -1 : VacationWhenMappings.$SwitchMap$ru$selvotec$feature_vacations$vacations$domain$model$VacationStatusTypeModel[vacationStatusTypeModel.ordinal()];
                int statusColor;
                // Index 1 gives colorOnBackground9, index 2 gives colorOnBackground2, and anything
                // else, including -1, gives colorOnBackground. For example, a vacation without a
                // status shows an empty title in colorOnBackground.
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        statusColor = R.attr.colorOnBackground;
                    } else {
                        statusColor = R.attr.colorOnBackground2;
                    }
                } else {
                    statusColor = R.attr.colorOnBackground9;
                }
                statusTextView.setTextColor(ThemeColorsKt.getColorFromAttr(adapterDelegateBuilder.getContext(), statusColor));
                // Start and end dates are each formatted with DISPLAY_DATE and passed as the two
                // format arguments of the vacation_date string.
                String dates = adapterDelegateBuilder.getString(R.string.vacation_date, new Object[]{intrinsics.Intrinsics.formatDate(((VacationItem) adapterDelegateBuilder.getItem()).startDate, DateConversion.DISPLAY_DATE), intrinsics.Intrinsics.formatDate(((VacationItem) adapterDelegateBuilder.getItem()).endDate, DateConversion.DISPLAY_DATE)});
                vacationItemBinding.dates.setText(dates);
                return;
            // The notification title is built from the same two formatted dates, inserted into
            // vacation_notification_title.
            case 18:
                Intrinsics.checkNotNullParameter(list, "it");
                ((VacationNotificationBinding) adapterDelegateBuilder.getBinding()).title.setText(adapterDelegateBuilder.getString(R.string.vacation_notification_title, new Object[]{intrinsics.Intrinsics.formatDate(((VacationNotificationItem) adapterDelegateBuilder.getItem()).startDate, DateConversion.DISPLAY_DATE), intrinsics.Intrinsics.formatDate(((VacationNotificationItem) adapterDelegateBuilder.getItem()).endDate, DateConversion.DISPLAY_DATE)}));
                return;
            // Every kind above 18 or below 0 lands here and expects an amount assist bar binding;
            // only the whole-amount card's visibility is bound.
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                CardView cardView = ((AmountAssistBarBinding) adapterDelegateBuilder.getBinding()).cvAmountAssistButtonsBarWholeAmount;
                Intrinsics.checkNotNullExpressionValue(cardView, "cvAmountAssistButtonsBarWholeAmount");
                androidx.core.view.ViewKt.setVisible(cardView, ((AmountItem) adapterDelegateBuilder.getItem()).wholeAmountVisible);
                return;
        }
    }

    /**
     * Function1 entry point: the raw argument is cast to List, so a non-list argument throws
     * ClassCastException, and Unit is returned because the Kotlin caller expects a value.
     */
    @Override
    public final Object invoke(Object items) {
        Unit unit = Unit.INSTANCE;
        bind((List) items);
        return unit;
    }
}
