/*
 * Turns one input into either a new immutable UI state, a side effect on a fragment, or a boolean
 * test, with the `kind` given at construction choosing which. Most branches are reducers: they
 * take a `SimpleContext` whose `state` holds the current screen state, read fields from the
 * captured view model, and return a modified copy or a new state object. The other branches push
 * data into fragment views or the camera, or forward a value to a callback, and return `Unit`. The
 * `kind` value also fixes the runtime types of `target` and of the argument, and a mismatch fails
 * with a `ClassCastException`. Several branches build item lists with a Kotlin list builder and
 * freeze them with `build` before putting them into state.
 */
package app.ui.mappers;

import agreementitems.AgreementItem;

import agreement3.AddressState;
import agreement3.AgreementSigningViewModel;

import app.amount.Amount;

import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import callbacks.CallbackHolder;

import app.camera.LifecycleCameraBinder;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.core.CameraSelector;

import cardscan.ScanState;
import cardscan.ScanStateCanceled;
import cardscan.ScanStateIdle;
import cardscan.ScanStateScanned;

import app.identification.country.IdentificationCitizenshipState;
import app.identification.country.IdentificationCitizenshipViewModel;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.MapsKt;

import com.bumptech.glide.Glide;

import companiesapi.CompanyRepository;

import app.effects3.CompanyPickerItem;
import app.effects3.CompanyPickerState;

import stub2.StubImpl;

import conditionitems.WithdrawalConditionItem;

import formatting.AmountFormatter;
import formatting.StringChecks;

import kotlin.jvm.functions.Function1;

import androidx.core.text.HtmlCompat;

import app.identification2.IdCardState;
import app.identification2.IdCardViewModel;

import identificationitems.CountryItem;
import identificationitems.IdentificationPhotoData;
import identificationitems.PhotoPlaceholderItem;

import app.referrals.filter.InviteeModel;
import app.referrals.filter.InviteeUiState;

import app.items.BaseTextItem;
import app.items.CaptionItem;
import app.items.DisabledItem;
import app.items.EmailInputItem;
import app.items.EmptyTextItem;
import app.items.EnabledItem;
import app.items.InfoMessageWarningItem;
import app.items.SumInputItem;
import app.items.TextHintItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;


import mappers.ActsInfoMapper;

import app.orders2.UserOrdersPageState;
import app.orders2.CompanySelectionViewModel;

import otp.BaseOtpConfirmationViewModel;
import otp.EnabledState;
import otp.OtpConfirmationState;

import identification.IdentificationPassportState;
import identification.PassportViewModel;

import passportmapping.PassportUiObserver;

import identification.photo.IdentificationPhotoParams;
import identification.photo.PhotoEffectBase;

import photoapprovebinding.FragmentIdentificationPhotoApproveBinding;

import photostates.ErrorState;
import photostates.PhotoLoadingState;
import photostates.PhotoState;
import photostates.SuccessState;

import command.Command;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

import qrcheck.QrCheckFilter;
import qrcheck.QrCheckResult;

import ui.delegates.OrdersDelegatesAdapter;

import app.replenishment.presentation.ReplenishmentState;
import app.replenishment.presentation.ReplenishmentViewModel;

import app.replenishment.model.ReplenishmentSourceItem;

import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource;

import app.items.TitleItem;
import requisiteitems.RequisiteItem;

import requisitecache.RequisiteCache;

import domain.RequisiteModel;
import requisites.model.RequisitesWrapper;

import app.menu.RequisitesState;
import app.menu.RequisitesViewModel;

import app.requisites2.RequisitesPopUpState;

import ru.selvotec.component.amount_input.model.AmountInputAction;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.IconResourceMapper;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;
import ru.selvotec.feature_referrals.presentation.terms.ReferralsTermsFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_taxes.domain.model.TaxModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide;
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment;
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel;
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;
import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel;
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalCondition;
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel;
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;
import ru.tinkoff.acquiring.sdk.redesign.common.carddatainput.CardDataInputFragment;
import ru.tinkoff.acquiring.sdk.responses.Paymethod;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

import kotlin.Unit;

import scan.ScanResult;

import identification.flow.IdentificationSelfieState;
import identification.flow.IdentificationSelfieViewModel;

import app.statements.create.CreateStatementState;

import statements.actions.StatementTemplatesState;

import app.context.SimpleContext;

import support.AmountConverter;
import kotlin.reflect.KProperty;

import app.paging.FavoritesState;
import app.paging.PagedListViewModel;

import taxi.caspiy.R;

import app.tax2.TaxItem;

import kotlin.text.StringsKt;

import uimapping.UiMapper;

import vacation.VacationInfo;

import viewactions.ViewAction;

import withdrawal.flow.WithdrawalState;
import withdrawal.flow.WithdrawalViewModel;

import app.flow2.WithdrawalConditionState;
import app.flow2.WithdrawalConditionViewModel;

import withdrawalitems.LimitItem;
import withdrawalitems.SourceBalanceItem;

import withdrawal.interactor.WithdrawalInteractor;

import app.withdrawal.model.BannerResult;

/**
 * A single arity-1 function object that can stand for many unrelated callbacks, each picked by
 * `kind`. Because it extends `Lambda` and implements `Function1`, it can be passed wherever a
 * one-argument function is expected.
 */
public final class StateReducer extends Lambda implements Function1 {
    /**
     * Selects the `invoke` branch, and through it the expected types of `target` and of the
     * argument. Values with no explicit case, 29 and up, fall to the callback-forwarding default.
     */
    public final int kind;
    /**
     * The object each branch works on, such as a view model, fragment, model or filter. It is cast
     * to the type that the branch for `kind` expects.
     */
    public final Object target;

    /**
     * Passes 1 to `Lambda` as the arity, matching the single parameter of `invoke`. Neither field
     * is checked here, so a wrong pairing of `kind` and `target` only surfaces when `invoke` runs.
     */
    public StateReducer(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reduces a `WithdrawalState`. Kind 22 only replaces the company title. Every other kind, in
     * practice 23, rebuilds the whole withdrawal form from the view model: source balance, target
     * requisite, sum input with limits, optional limit row, optional banner and the commission
     * breakdown, plus the action button.
     */
    public final WithdrawalState reduceWithdrawal(SimpleContext context) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // `target` is a `CompanyModel` here, and only its title goes into the copy; items and
            // button are passed as null or false.
            case 22:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) context.state, null, ((CompanyModel) target).getTitle(), null, false, 13);
            default:
                {
                    // The rebuild reads everything from the `WithdrawalViewModel` in `target`. It
                    // uses the `state` from the context only as the base for `copy`.
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    WithdrawalState state = (WithdrawalState) context.state;
                    WithdrawalViewModel viewModel = (WithdrawalViewModel) target;
                    WithdrawalPreviewModel pendingPreview = viewModel.getPreview();
                    BaseTextItem buttonItem;
                    // Without a preview the button is disabled with the plain title. With a
                    // preview it is enabled, and its label embeds the amount with commission,
                    // formatted by `formatAmount(..., true)`.
                    if (pendingPreview == null) {
                        StringResource resource = StringResourceResolver.fromNullableInt(R.string.withdrawal_action_title);
                        buttonItem = new DisabledItem(resource);
                    } else {
                        // `listOf` with one element gives the format argument for the commission
                        // title resource.
                        List amountArgs = CollectionsKt.listOf(
                                AmountFormatter.formatAmount(pendingPreview.getAmountWithCommission(), true));
                        StringResource.IntResource resource = new StringResource.IntResource(amountArgs,
                                R.string.withdrawal_action_title_with_commission);
                        buttonItem = new EnabledItem(resource);
                    }
                    // `getPreview()` is read again into `pendingCompany` further down. The two
                    // reads see the same value only while the view model is not changed
                    // concurrently.
                    RequisiteModel selectedCard = viewModel.getSelectedCard();
                    WithdrawalCondition condition = viewModel.getSettingsState();
                    WithdrawalPreviewModel pendingCompany = viewModel.getPreview();
                    BannerResult banner = viewModel.getBanner();
                    Amount amountState = viewModel.getAmountState();
                    // A null amount state leaves the sum field with a null value, not an empty
                    // string.
                    String amountValue = amountState != null ? amountState.formattedValue : null;
                    String amountErrorMessage = viewModel.getAmountError();
                    // `getClass()` on the interactor throws a `NullPointerException` if it is
                    // null. The call has no other effect.
                    viewModel.getInteractor().getClass();
                    WithdrawalSourceModel source = viewModel.getSource();
                    Intrinsics.checkNotNullParameter(source, "source");
                    // List order decides screen order: source caption, source balance, target
                    // caption, requisite, sum input, then the optional limit row, banner and
                    // preview rows.
                    List items = CollectionsKt.createListBuilder();
                    StringResource resource = StringResourceResolver.fromNullableInt(R.string.withdrawal_source_caption);
                    items.add(new CaptionItem(resource));
                    StringResource resource1 = StringResourceResolver.fromNullableInt(R.string.withdrawal_source_title);
                    BigDecimal balance = source.getBalance();
                    String name = source.getName();
                    items.add(new SourceBalanceItem(resource1, name, balance));
                    StringResource resource2 = StringResourceResolver.fromNullableInt(R.string.withdrawal_target_caption);
                    items.add(new CaptionItem(resource2));
                    // An empty string is the icon URL fallback when the selected card has no icon
                    // or the icon has no URL.
                    String img = "";
                    RequisiteItem requisiteItem;
                    // With no card selected, a placeholder row with a plus icon asks the user to
                    // pick a requisite. It has no id, and the trailing 64 is passed to that
                    // constructor unchanged.
                    if (selectedCard == null) {
                        StringResource resource3 = StringResourceResolver.fromNullableInt(R.string.withdrawal_select_requisite);
                        StringResource resource4 = StringResourceResolver.fromNullableString("");
                        IconResource.IntDrawableSource iconSource = new IconResource.IntDrawableSource(R.drawable.ic_plus);
                        requisiteItem = new RequisiteItem(resource3, resource4, iconSource, true, 64);
                    } else {
                        // A selected card becomes a row carrying its id, name, description, URL
                        // icon and availability. This lets later clicks refer back to the same
                        // requisite.
                        long id = selectedCard.getId();
                        StringResource resource3 = StringResourceResolver.fromNullableString(selectedCard.getName());
                        StringResource resource4 = StringResourceResolver.fromNullableString(selectedCard.getDescription());
                        IconModel icon = selectedCard.getIcon();
                        String url;
                        if (icon != null) {
                            url = icon.getUrl();
                        } else {
                            url = null;
                        }
                        // Example: a card whose `getIcon()` is null yields `url == null`, so
                        // `fromUrl("")` is called.
                        IconResource.UrlSource iconSource = IconResourceMapper.fromUrl(url != null ? url : img);
                        // `isAvailable()` returns a boxed `Boolean`, which is passed through as it
                        // is. It may therefore be null if the model allows that.
                        Boolean enabled = selectedCard.isAvailable();
                        requisiteItem = new RequisiteItem(id, resource3, resource4, iconSource, false, false, enabled, true);
                    }
                    items.add(requisiteItem);
                    StringResource sumTitle = StringResourceResolver.fromNullableInt(R.string.withdrawal_sum_title);
                    WithdrawnModel withdrawn;
                    BigDecimal min;
                    // The assignment inside the condition reads `getWithdrawn()` once and tests
                    // it. A missing condition or a missing withdrawn block both yield a null
                    // minimum.
                    if (condition != null && (withdrawn = condition.getWithdrawn()) != null) {
                        min = withdrawn.getMin();
                    } else {
                        min = null;
                    }
                    // `orZero` turns a null limit into a number, so the comparison below never
                    // sees null.
                    BigDecimal minAmount = AmountConverter.orZero(min);
                    WithdrawnModel withdrawn1;
                    BigDecimal max;
                    if (condition != null && (withdrawn1 = condition.getWithdrawn()) != null) {
                        max = withdrawn1.getMax();
                    } else {
                        max = null;
                    }
                    BigDecimal maxAmount = AmountConverter.orZero(max);
                    BigDecimal zero = BigDecimal.ZERO;
                    StringResource resourceSumHint;
                    // Both bounds must equal zero for the hint to be empty. Example: min 100 and
                    // max 0 still shows the range hint with 100 and 0. `areEqual` uses
                    // `BigDecimal.equals`, which also compares scale, so a bound of 0.00 does not
                    // count as zero here.
                    if (Intrinsics.areEqual(minAmount, zero) && Intrinsics.areEqual(maxAmount, zero)) {
                        resourceSumHint = StringResource.Empty.INSTANCE;
                    } else {
                        List limitArgs = CollectionsKt.listOf(new String[]{AmountFormatter.formatAmount(minAmount, true),
                                AmountFormatter.formatAmount(maxAmount, true)});
                        resourceSumHint = new StringResource.IntResource(limitArgs, R.string.withdrawal_amount_limits);
                    }
                    // The raw error text is wrapped only when present. A null error leaves the sum
                    // field without an error message.
                    StringResource error = amountErrorMessage != null
                            ? StringResourceResolver.fromNullableString(amountErrorMessage) : null;
                    Long balanceId = source.getBalanceId();
                    // The sum field is locked only when the source has a balance id and no card is
                    // chosen yet. Example: balanceId 5 with no card gives false, and a null
                    // balanceId gives true whatever the card.
                    boolean sumEnabled = balanceId == null || selectedCard != null;
                    AmountInputAction action = AmountInputAction.DONE;
                    items.add(new SumInputItem(sumTitle, amountValue, sumEnabled, error, resourceSumHint, action));
                    LimitItem maybeLimit;
                    // The limit row needs both a loaded condition and a balance id. Without
                    // either, it is skipped.
                    if (condition != null && balanceId != null) {
                        LimitsModel limits = condition.getLimits();
                        CommissionsModel commissions;
                        // The row is hidden only when all four limits and all four commission
                        // fields equal zero. `getCommissions()` is read once, inside the chain,
                        // and reused for the remaining checks.
                        if (Intrinsics.areEqual(limits.getMaxDay(), zero) && Intrinsics.areEqual(limits.getMinRequest(), zero)
                                && Intrinsics.areEqual(limits.getMaxRequest(), zero) && Intrinsics.areEqual(limits.getMinBalance(), zero)
                                && Intrinsics.areEqual((commissions = condition.getCommissions()).getAdditional(), zero)
                                && Intrinsics.areEqual(commissions.getFixedValue(), zero) && Intrinsics.areEqual(commissions.getPercentValue(), zero)
                                && Intrinsics.areEqual(commissions.getMinValue(), zero)) {
                            maybeLimit = null;
                        } else {
                            // This path reads `getWithdrawn()` without a null check, so it
                            // requires a non-null withdrawn block. The flag is true when the
                            // maximum, with null treated as zero, is not zero.
                            boolean hasMax = !Intrinsics.areEqual(AmountConverter.orZero(condition.getWithdrawn().getMax()), zero);
                            maybeLimit = new LimitItem(hasMax);
                        }
                    } else {
                        maybeLimit = null;
                    }
                    if (maybeLimit != null) {
                        items.add(maybeLimit);
                    }
                    String bannerText;
                    String text;
                    InfoMessageWarningItem maybeBanner;
                    // The banner appears only when a banner exists, its message is non-null, and
                    // `nullIfEmpty` keeps it. The text then becomes a warning item.
                    if (banner != null && (bannerText = banner.getMessage()) != null && (text = StringChecks.nullIfEmpty(bannerText)) != null) {
                        StringResource bannerResource = StringResourceResolver.fromNullableString(text);
                        maybeBanner = new InfoMessageWarningItem(bannerResource);
                    } else {
                        maybeBanner = null;
                    }
                    if (maybeBanner != null) {
                        items.add(maybeBanner);
                    }
                    // A separate builder collects the three preview rows, which are added as a
                    // block after the banner. When there is no preview, an empty list is added and
                    // nothing changes.
                    List companyPair = CollectionsKt.createListBuilder();
                    if (pendingCompany != null) {
                        StringResource withdrawalTitle = StringResourceResolver.fromNullableInt(R.string.withdrawal_commission_withdrawal_title);
                        WithdrawalPreviewModel preview = pendingCompany;
                        StringResource withdrawalValue = StringResourceResolver.fromNullableString(
                                AmountFormatter.formatValue(preview.getAmountWithCommission()));
                        companyPair.add(new WithdrawalConditionItem(withdrawalTitle, withdrawalValue));
                        StringResource replenishmentTitle = StringResourceResolver.fromNullableInt(R.string.withdrawal_commission_replenishment_title);
                        StringResource replenishmentValue = StringResourceResolver.fromNullableString(
                                AmountFormatter.formatValue(preview.getAmount()));
                        companyPair.add(new WithdrawalConditionItem(replenishmentTitle, replenishmentValue));
                        StringResource commissionTitle = StringResourceResolver.fromNullableInt(R.string.withdrawal_commission_title);
                        StringResource commissionValue = StringResourceResolver.fromNullableString(
                                AmountFormatter.formatValue(preview.getCommission()));
                        companyPair.add(new WithdrawalConditionItem(commissionTitle, commissionValue));
                    }
                    // `build` freezes the sub-list before `addAll` copies it into the main list.
                    items.addAll(CollectionsKt.build(companyPair));
                    // The rebuilt items and the button go into the copy. The company title slot is
                    // passed as null and the loading flag as false.
                    return WithdrawalState.copy(state, CollectionsKt.build(items), null, buttonItem, false, 10);
                }
        }
    }

    /**
     * Reduces a `StatementTemplatesState`. Kind 11 stores a `VacationInfo` from `target`. The
     * other kind, 12, stores an `Agent` and resets the list and map arguments to empty.
     */
    public final StatementTemplatesState reduceAgent(SimpleContext context) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Only the vacation info slot gets a real value. All other slots are null, false or 0,
            // next to the trailing 4095.
            case 11:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return StatementTemplatesState.copy((StatementTemplatesState) context.state, null, null, null, null, null, null,
                        false, false, false, false, 0, 0, (VacationInfo) target, 4095);
            default:
                {
                    // Passing `EmptyList` and an empty map clears earlier templates for the new
                    // agent. The single true flag among the booleans is passed with 7618.
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    StatementTemplatesState state = (StatementTemplatesState) context.state;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Map emptyMap = MapsKt.emptyMap();
                    return StatementTemplatesState.copy(state, (Agent) target, null, emptyList, emptyMap, null, null, false, false,
                            false, true, 0, 0, null, 7618);
                }
        }
    }

    /**
     * Reduces a `CompanyPickerState`. Kind 0 fills the first list slot and marks loading as
     * `LOADED`. The other kind, 9, fills the second list slot from a `CompanyPickerItem`.
     */
    public final CompanyPickerState reduceSelection(SimpleContext context) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // `target` is an `AttachmentState` here, and its items go into the first list slot.
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return CompanyPickerState.copy((CompanyPickerState) context.state, ((AttachmentState) target).getItems(), null,
                        LoadingState.LOADED, 2);
            // Loading state is passed as null here, next to the trailing 5, unlike the `LOADED`
            // value of kind 0.
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return CompanyPickerState.copy((CompanyPickerState) context.state, null, ((CompanyPickerItem) target).getItems(),
                        null, 5);
        }
    }

    /**
     * Pushes a ready list into a fragment's list adapter. Kind 4 sets items on the referral terms
     * adapter. Every other kind, in practice 24, submits them to the withdrawal condition
     * fragment.
     */
    public final void submitTerms(List it) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The adapter sits behind a lazy delegate, so `getValue()` creates it on first use.
            case 4:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ReferralsTermsFragment referralsTermsFragment = (ReferralsTermsFragment) target;
                    ((OrdersDelegatesAdapter) referralsTermsFragment.adapter.getValue()).setItems(it);
                    return;
                }
            // `submitList` on the withdrawal condition adapter receives the list `it` unchanged.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                ((WithdrawalConditionFragment) target).adapter.submitList(it);
                return;
        }
    }

    /**
     * Dispatches on `kind`. Reducer branches return the new state, side-effect branches return
     * `Unit`, and kind 28 returns a `Boolean`. Kind pairs 0 and 9, 4 and 24, 11 and 12, and 22 and
     * 23 share a helper method, which branches on `kind` again.
     */
    @Override
    public final Object invoke(Object p1) {
        // Shared fallback for branches whose source list may be null, so that mapping and
        // `isEmpty()` checks never see null.
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Stays false and serves as the negative answer in the boolean branches for kinds 13 and
        // 28.
        boolean defaultFlag = false;
        Object target = this.target;
        switch (kind) {
            // Case 0 and case 9 both go to `reduceSelection`, which tells them apart by `kind`.
            case 0:
                return reduceSelection((SimpleContext) p1);
            // Maps each `OrderModel` from the view model through its mapper into an order item.
            // The result replaces the page's item list.
            case 1:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    UserOrdersPageState state = (UserOrdersPageState) context.state;
                    CompanySelectionViewModel viewModel = (CompanySelectionViewModel) target;
                    // The capacity hint is the list size, or 10 when the source is not a
                    // `Collection`. Here it is always an `ArrayList`, so the size is used.
                    ArrayList orders = viewModel.orders;
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
                    for (OrderModel order : (ArrayList<OrderModel>) orders) {
                        mapped.add(viewModel.mapper.map(order));
                    }
                    return UserOrdersPageState.copy(state, mapped, null, 2);
                }
            // Switches the OTP resend control to an enabled state that carries the view model's
            // resend text. The other arguments are null, 0 or false, next to the trailing 95.
            case 2:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    return OtpConfirmationState.copy((OtpConfirmationState) context.state, null, 0, null, false, null,
                            new EnabledState(((BaseOtpConfirmationViewModel) target).getResendText()), 95);
                }
            // Builds a fresh `InviteeUiState` from the invitee in `target`. The account flag is
            // true when `accountId` is non-null, and the status flag is true when a status is
            // present. Example: an invitee with an account but no status gives (true, false,
            // null).
            case 3:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    InviteeUiState state = (InviteeUiState) context.state;
                    InviteeModel invitee = (InviteeModel) target;
                    InviteeStatus status = invitee.status;
                    boolean hasStatus = status != null;
                    boolean hasAccount = invitee.accountId != null;
                    // The current state only goes through a null check. No field of it is carried
                    // over into the new state.
                    state.getClass();
                    return new InviteeUiState(hasAccount, hasStatus, status);
                }
            // Case 4 and case 24 return `Unit` after `submitTerms` updates an adapter.
            case 4:
                submitTerms((List) p1);
                return unit;
            // Rebuilds the replenishment form: source row, target row, sum input with a limits
            // hint, the receipt e-mail field and notification for bank cards, and the action
            // button. All inputs are read from the `ReplenishmentViewModel` in `target`.
            case 5:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    ReplenishmentViewModel viewModel = (ReplenishmentViewModel) target;
                    ReplenishmentSource replenishmentSource = viewModel.replenishmentSource;
                    LimitsModel limits = viewModel.limits;
                    Amount amountInput = viewModel.amountInput;
                    String amountValue = amountInput != null ? amountInput.formattedValue : null;
                    StringResource amountError = viewModel.amountError;
                    String acquiringNotification = viewModel.acquiringNotification;
                    String email = viewModel.email;
                    BalanceModel targetBalance = viewModel.balance;
                    // These checks make the target balance, notification and e-mail preconditions.
                    // A null value throws here before any item is built.
                    Intrinsics.checkNotNullParameter(targetBalance, "targetBalance");
                    Intrinsics.checkNotNullParameter(acquiringNotification, "acquiringNotification");
                    Intrinsics.checkNotNullParameter(email, "email");
                    ReplenishmentState state = (ReplenishmentState) context.state;
                    BigDecimal validAmount = viewModel.validAmount;
                    // The button starts disabled. It changes only when loading, which hides it
                    // with `EMPTY`, or when a valid amount exists and any e-mail rule for cards is
                    // met.
                    BaseTextItem buttonItem = new DisabledItem(StringResourceResolver.fromNullableInt(R.string.replenishment_action_title));
                    button: {
                        // Loading takes priority: a valid amount still yields the empty button
                        // item while `isLoading` is true.
                        if (viewModel.isLoading) {
                            buttonItem = EmptyTextItem.EMPTY;
                        } else if (validAmount != null) {
                            // A bank card payment also needs a valid receipt e-mail
                            if (viewModel.replenishmentSource instanceof ReplenishmentSource.BankCard) {
                                String receiptEmail = viewModel.email;
                                viewModel.emailValidator.getClass();
                                Intrinsics.checkNotNullParameter(receiptEmail, "email");
                                if (!Patterns.EMAIL_ADDRESS.matcher(receiptEmail).matches()) {
                                    break button;
                                }
                            }
                            // Example: a valid amount of 500 with a balance source, or a card with
                            // a matching e-mail, gives an enabled button whose label includes 500
                            // formatted by `formatAmount(..., true)`.
                            buttonItem = new EnabledItem(new StringResource.IntResource(
                                    CollectionsKt.listOf(AmountFormatter.formatAmount(validAmount, true)),
                                    R.string.replenishment_action_with_amount_title));
                        }
                    }
                    viewModel.errorMapper.getClass();
                    List items = CollectionsKt.createListBuilder();
                    items.add(new CaptionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.replenishment_source_caption))));
                    // The source row depends on the source subtype. A balance shows its title,
                    // formatted balance and image URL. A bank card shows a fixed label and card
                    // icon with an empty amount. Any other value, including null, adds no source
                    // row, and the source caption stands alone.
                    if (replenishmentSource instanceof ReplenishmentSource.Balance) {
                        BalanceModel sourceBalance = ((ReplenishmentSource.Balance) replenishmentSource).getBalance();
                        items.add(new ReplenishmentSourceItem(ReplenishmentSideItem.Side.SOURCE,
                                StringResourceResolver.fromNullableString(sourceBalance.getTitle()),
                                AmountFormatter.formatValue(sourceBalance.getBalance()), IconResourceMapper.fromUrl(sourceBalance.getImg()), true));
                    } else if (replenishmentSource instanceof ReplenishmentSource.BankCard) {
                        items.add(new ReplenishmentSourceItem(ReplenishmentSideItem.Side.SOURCE,
                                StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.replenishment_sources_bank_card)),
                                "", new IconResource.IntDrawableSource(R.drawable.ic_card), true));
                    }
                    items.add(new CaptionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.replenishment_target_caption))));
                    items.add(new ReplenishmentSourceItem(ReplenishmentSideItem.Side.TARGET,
                            StringResourceResolver.fromNullableString(targetBalance.getTitle()),
                            AmountFormatter.formatValue(targetBalance.getBalance()), IconResourceMapper.fromUrl(targetBalance.getImg()), false));
                    // The same subtype test decides the limits hint, the keyboard action, the
                    // e-mail field and the notification below.
                    boolean isCardSelected = replenishmentSource instanceof ReplenishmentSource.BankCard;
                    StringResource sumTitle = StringResourceResolver.fromNullableInt(R.string.replenishment_sum_title);
                    StringResource limitsHint;
                    // For a card, the min-only hint is built from the constant 110 rather than
                    // from the view model's limits.
                    if (isCardSelected) {
                        limitsHint = new StringResource.IntResource(
                                CollectionsKt.listOf(AmountFormatter.formatAmount(new BigDecimal(110), true)),
                                R.string.replenishment_amount_limits_min_only);
                    } else {
                        // When the source is not a bank card, this cast requires it to be a
                        // `Balance` or null. A null source passes the cast and leads to the empty
                        // hint.
                        ReplenishmentSource.Balance balanceSource = (ReplenishmentSource.Balance) replenishmentSource;
                        BalanceModel sourceBalance;
                        if (balanceSource != null) {
                            sourceBalance = balanceSource.getBalance();
                        } else {
                            sourceBalance = null;
                        }
                        // Both limits and a source balance are needed for a hint. If either is
                        // missing, the hint is `Empty`.
                        if (limits != null && sourceBalance != null) {
                            BigDecimal zero = BigDecimal.ZERO;
                            BigDecimal max = limits.getMaxRequest();
                            // A positive `maxRequest` gives a range from `minRequest` to max.
                            // Otherwise only a maximum is shown, taken from the source balance.
                            // Example: maxRequest 0 with a balance of 1200 gives the max-only hint
                            // with 1200.
                            limitsHint = max.compareTo(zero) > 0
                                    ? new StringResource.IntResource(CollectionsKt.listOf(new String[]{AmountFormatter.formatValue(limits.getMinRequest()),
                                    AmountFormatter.formatAmount(max, true)}), R.string.replenishment_amount_limits)
                                    : new StringResource.IntResource(CollectionsKt.listOf(AmountFormatter.formatValue(sourceBalance.getBalance())),
                                    R.string.replenishment_amount_limits_max_only);
                        } else {
                            limitsHint = StringResource.Empty.INSTANCE;
                        }
                    }
                    // Cards add the e-mail field after the sum input, which matches the `NEXT`
                    // action there. Balances end at the sum, which uses `DONE`.
                    AmountInputAction action = isCardSelected ? AmountInputAction.NEXT : AmountInputAction.DONE;
                    items.add(new SumInputItem(sumTitle, amountValue, true, amountError, limitsHint, action));
                    // The e-mail field has the fixed key "EMAIL_FOR_RECEIPT" and is prefilled with
                    // the view model's current e-mail.
                    if (isCardSelected) {
                        items.add(new EmailInputItem("EMAIL_FOR_RECEIPT", email,
                                StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.replenishment_email)), false, 24));
                    }
                    // The notification is HTML, and `HtmlCompat.fromHtml` turns it into plain text
                    // for the warning item. A blank notification, or a non-card source, adds
                    // nothing.
                    if (!StringsKt.isBlank(acquiringNotification) && isCardSelected) {
                        items.add(new InfoMessageWarningItem(StringResourceResolver.fromNullableString(
                                HtmlCompat.fromHtml(acquiringNotification, 0, null, null).toString())));
                    }
                    // The items and button go into the copy. The loading flag is passed as false,
                    // next to the trailing 4.
                    return ReplenishmentState.copy(state, CollectionsKt.build(items), buttonItem, false, 4);
                }
            // Shows the included loading layout of the requisite-creation fragment only while the
            // state is `LOADING`. Any other state hides it.
            case 6:
                {
                    LoadingState loadingState = (LoadingState) p1;
                    Intrinsics.checkNotNullParameter(loadingState, "it");
                    LanleVelCreationFragment lanleVelCreationFragment = (LanleVelCreationFragment) target;
                    FrameLayout root = lanleVelCreationFragment.getBinding().includedLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // `setVisible(false)` from core-ktx sets the view to `GONE`, so the hidden
                    // overlay takes no space.
                    androidx.core.view.ViewKt.setVisible(root, loadingState == LoadingState.LOADING);
                    return unit;
                }
            // Builds the requisites screen. Available requisites come first, then a company-type
            // heading, then unavailable ones. The branch also works out whether an add button is
            // allowed and whether the empty state should show.
            case 7:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    RequisitesViewModel viewModel = (RequisitesViewModel) target;
                    RequisitesWrapper requisites = viewModel.getRequisites();
                    List requisiteItems;
                    if (requisites != null) {
                        requisiteItems = requisites.getItems();
                    } else {
                        requisiteItems = null;
                    }
                    // A missing wrapper or a null item list both become the empty list, so the
                    // mapping below always has a source.
                    if (requisiteItems == null) {
                        requisiteItems = emptyList;
                    }
                    RequisitesState state = (RequisitesState) context.state;
                    CompanyType companyType = viewModel.getNavigator().getCompanyType();
                    RequisiteCache stateReducer = viewModel.getStateReducer();
                    // `getClass()` on the reducer object only makes it fail fast when null. The
                    // company type is checked right after.
                    stateReducer.getClass();
                    Intrinsics.checkNotNullParameter(companyType, "companyType");
                    List items = CollectionsKt.createListBuilder();
                    Iterable iterable = (Iterable) requisiteItems;
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Each requisite becomes an item flagged as default when `isDefault()` is true
                    // and as a bank account when its type is `BANK_ACCOUNT`. The mapping is
                    // static, and the mapper lookup only serves as a null check.
                    for (RequisiteModel requisite : (Iterable<RequisiteModel>) iterable) {
                        boolean isDefault = requisite.isDefault();
                        RequisiteType bankAccount = RequisiteType.BANK_ACCOUNT;
                        boolean isBank = requisite.getType() == bankAccount;
                        stateReducer.getMapper().getClass();
                        mapped.add(ActsInfoMapper.toRequisiteItem(requisite, true, isDefault, isBank));
                    }
                    // `LinkedHashMap` keyed by the boxed availability keeps each group in source
                    // order. Example: cards A(true), B(false), C(true) give true→[A, C] and
                    // false→[B].
                    LinkedHashMap groups = new LinkedHashMap<>();
                    for (Object element : mapped) {
                        Object current;
                        Object item = current = element;
                        // Items whose availability is null go under a null key. Only the TRUE and
                        // FALSE groups are read below, so those items are not added to the list.
                        Boolean available = ((RequisiteItem) current).isAvailable;
                        Object group = groups.get(available);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(available, group);
                        }
                        ((List) group).add(item);
                    }
                    // A missing group falls back to the empty list, so both `addAll` calls below
                    // are safe even with no items of that availability.
                    Object availableGroup = (List) groups.get(Boolean.TRUE);
                    Object availableItems = availableGroup == null ? emptyList : availableGroup;
                    Object unavailableGroup = (List) groups.get(Boolean.FALSE);
                    Object unavailableItems = unavailableGroup == null ? emptyList : unavailableGroup;
                    items.addAll((Collection) availableItems);
                    Collection unavailable = (Collection) unavailableItems;
                    // The heading is added only when at least one requisite is unavailable. With
                    // all requisites available, the list holds just the available ones.
                    if (!unavailable.isEmpty()) {
                        int titleRes;
                        // Only `TAXI` and `NONE` have headings. Any other company type throws
                        // `NoWhenBranchMatchedException`, but only when unavailable requisites
                        // exist.
                        switch (companyType) {
                            case TAXI:
                                titleRes = R.string.requisites_unavailable_taxi;
                                break;
                            case NONE:
                                titleRes = R.string.requisites_unavailable;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        items.add(new TitleItem(new StringResource.IntResource(titleRes)));
                    }
                    items.addAll(unavailable);
                    List builtItems = CollectionsKt.build(items);
                    // The add button needs the flag to be present and at least one allowed type.
                    // Only whether the flag is non-null matters here, not whether it is true or
                    // false.
                    Boolean requisitesFlag = viewModel.getRequisitesFlag();
                    RequisitesWrapper currentRequisites = viewModel.getRequisites();
                    viewModel.getErrorHandler().getClass();
                    boolean canAddRequisite;
                    // Example: flag present and allowed types [card] give true. Flag present and
                    // allowed types null, which become empty, give false.
                    if (requisitesFlag != null) {
                        List bankCards;
                        if (currentRequisites != null) {
                            bankCards = currentRequisites.getAllowedTypes();
                        } else {
                            bankCards = null;
                        }
                        if (!((Collection) (bankCards != null ? bankCards : emptyList)).isEmpty()) {
                            canAddRequisite = true;
                        } else {
                            canAddRequisite = false;
                        }
                    } else {
                        canAddRequisite = false;
                    }
                    // The empty state flag is true only when requisites were loaded and contain no
                    // items. If they were never loaded, the flag stays false.
                    return RequisitesState.copy(state, builtItems, null, canAddRequisite,
                            viewModel.getRequisites() != null && requisiteItems.isEmpty(), 2);
                }
            // Builds the requisite picker pop-up: only available requisites, mapped without
            // default or bank flags. An add row follows when adding a bank card is allowed.
            case 8:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    RequisitesPopUpState state = (RequisitesPopUpState) context.state;
                    app.requisites2.RequisitesViewModel viewModel = (app.requisites2.RequisitesViewModel) target;
                    Command requisitesViewModelTransformer = viewModel.getResources();
                    RequisitesWrapper requisitesWrapper = viewModel.getRequisitesWrapper();
                    Boolean allowAddBankCard = viewModel.getBankCardEnabled();
                    requisitesViewModelTransformer.getClass();
                    List items = CollectionsKt.createListBuilder();
                    List requisiteList;
                    Object enabledRequisites;
                    // A null wrapper or null item list gives null here, which becomes the empty
                    // list below. Only models whose `isAvailable()` is true are kept.
                    if (requisitesWrapper != null && (requisiteList = requisitesWrapper.getItems()) != null) {
                        Iterable iterable = (Iterable) requisiteList;
                        ArrayList filtered = new ArrayList<>();
                        enabledRequisites = filtered;
                        for (Object element : iterable) {
                            Object current;
                            Object item = current = element;
                            if (((RequisiteModel) current).isAvailable()) {
                                filtered.add(item);
                            }
                        }
                    } else {
                        enabledRequisites = null;
                    }
                    Iterable iterable = (Iterable) (enabledRequisites == null ? emptyList : enabledRequisites);
                    ArrayList requisiteItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    Object mapper;
                    // `mapper` is read from `delegate` on every pass, including the final one. It
                    // therefore holds the delegate after the loop even when the list is empty, and
                    // the null check after the loop can use it.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        mapper = requisitesViewModelTransformer.delegate;
                        if (!hasNext) {
                            break;
                        }
                        RequisiteModel requisite = (RequisiteModel) iterator.next();
                        ((ActsInfoMapper) mapper).getClass();
                        requisiteItems.add(ActsInfoMapper.toRequisiteItem(requisite, false, false, false));
                    }
                    items.addAll(requisiteItems);
                    ((ActsInfoMapper) mapper).getClass();
                    // The add row requires the bank-card flag to be present and at least one
                    // allowed type. As in the requisites screen, the flag's value is not
                    // inspected.
                    if (allowAddBankCard != null) {
                        List bankCards;
                        if (requisitesWrapper != null) {
                            bankCards = requisitesWrapper.getAllowedTypes();
                        } else {
                            bankCards = null;
                        }
                        // The add row has an empty subtitle and a plus icon, with false and 192
                        // passed to the constructor as they stand.
                        if (!((Collection) (bankCards != null ? bankCards : emptyList)).isEmpty()) {
                            StringResource resource = StringResourceResolver.fromNullableInt(R.string.requisites_pop_up_add_requisite);
                            StringResource resource1 = StringResourceResolver.fromNullableString("");
                            IconResource.IntDrawableSource iconSource = new IconResource.IntDrawableSource(R.drawable.ic_plus);
                            items.add(new RequisiteItem(resource, resource1, iconSource, false, 192));
                        }
                    }
                    // The built list replaces the pop-up items through `copy$default`, and the
                    // other slot is passed as null.
                    return RequisitesPopUpState.copy$default(state, CollectionsKt.build(items), null, 2);
                }
            // Kind 9 takes the `CompanyPickerItem` path of `reduceSelection`.
            case 9:
                return reduceSelection((SimpleContext) p1);
            // Stores the chosen `TemplateModel` from `target` in the statement-creation state. The
            // other slots are null or false, next to the trailing 126.
            case 10:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    return CreateStatementState.copy((CreateStatementState) context.state, (TemplateModel) target, null, false, null,
                            false, false, false, 126);
                }
            // Kind 11 stores vacation info and kind 12 stores an agent; both go through
            // `reduceAgent`.
            case 11:
                return reduceAgent((SimpleContext) p1);
            case 12:
                return reduceAgent((SimpleContext) p1);
            // Maps loaded taxes to `TaxItem`s and raises the empty flag when the loaded list has
            // no entries.
            case 13:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    FavoritesState state = (FavoritesState) context.state;
                    PagedListViewModel viewModel = (PagedListViewModel) target;
                    List taxes = viewModel.getItems();
                    ArrayList taxItems;
                    // A null tax list means nothing is loaded yet. The items become empty, and the
                    // flag below stays false.
                    if (taxes != null) {
                        Iterable iterable = (Iterable) taxes;
                        taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (TaxModel tax : (Iterable<TaxModel>) iterable) {
                            taxItems.add(new TaxItem(tax));
                        }
                    } else {
                        taxItems = null;
                    }
                    List items = taxItems != null ? taxItems : emptyList;
                    List currentTaxes = viewModel.getItems();
                    // The flag is true only for a loaded but empty list. Example: null gives
                    // false, [] gives true, and [tax] gives false.
                    return FavoritesState.copy(state, items, currentTaxes != null && currentTaxes.isEmpty() ? true : defaultFlag,
                            null, 4);
                }
            // Lists agreements for signing: a subtitle hint followed by one item per agreement
            // with its title and URL, in the view model's order.
            case 14:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    AddressState state = (AddressState) context.state;
                    AgreementSigningViewModel viewModel = (AgreementSigningViewModel) target;
                    ActsInfoMapper resultBus = viewModel.resultBus;
                    List agreements = viewModel.agreements;
                    resultBus.getClass();
                    Intrinsics.checkNotNullParameter(agreements, "agreements");
                    // The hint goes first, so agreement items always follow it even when the list
                    // is empty.
                    List items = CollectionsKt.createListBuilder();
                    items.add(new TextHintItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.company_terms_subtitle))));
                    Iterable iterable = (Iterable) agreements;
                    ArrayList agreementItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (AgreementModel agreement : (Iterable<AgreementModel>) iterable) {
                        agreementItems.add(new AgreementItem(agreement.getTitle(), agreement.getUrl()));
                    }
                    items.addAll(agreementItems);
                    return AddressState.copy(state, CollectionsKt.build(items), null, 2);
                }
            // Builds the citizenship list: the last used country first, then all countries, then a
            // trailing search entry. Each row is marked selected when its code equals the selected
            // country's code.
            case 15:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    IdentificationCitizenshipState state = (IdentificationCitizenshipState) context.state;
                    IdentificationCitizenshipViewModel viewModel = (IdentificationCitizenshipViewModel) target;
                    UiMapper countryRepository = viewModel.countryRepository;
                    List countries = viewModel.countries;
                    CountryModel selectedCountry = viewModel.selectedCountry;
                    CountryModel lastCountry = viewModel.lastCountry;
                    countryRepository.getClass();
                    Intrinsics.checkNotNullParameter(countries, "countries");
                    List items = CollectionsKt.createListBuilder();
                    // The last country is added without de-duplication. If it is also in
                    // `countries`, it appears twice, and both rows show the same selection.
                    if (lastCountry != null) {
                        StringResource resource = StringResourceResolver.fromNullableString(lastCountry.name);
                        String selectedCode = selectedCountry != null ? selectedCountry.code : null;
                        String code = lastCountry.code;
                        // `areEqual` accepts nulls. With no selected country, `selectedCode` is
                        // null, and a non-null code never matches it.
                        boolean selected = Intrinsics.areEqual(code, selectedCode);
                        items.add(new CountryItem(code, resource, selected));
                    }
                    Iterable iterable = (Iterable) countries;
                    ArrayList countryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // The selected code is read again for every country. A null selection leaves
                    // every row unselected.
                    for (CountryModel country : (Iterable<CountryModel>) iterable) {
                        String code = country.code;
                        StringResource resource = StringResourceResolver.fromNullableString(country.name);
                        String selectedCode = selectedCountry != null ? selectedCountry.code : null;
                        boolean selected = Intrinsics.areEqual(country.code, selectedCode);
                        countryItems.add(new CountryItem(code, resource, selected));
                    }
                    items.addAll(countryItems);
                    StringResource resource = StringResourceResolver.fromNullableInt(R.string.identification_citizenship_other_country);
                    // The closing entry uses the fixed code "SEARCH_COUNTRY_CODE" and is never
                    // selected. Code that handles clicks can tell it apart by that code.
                    items.add(new CountryItem("SEARCH_COUNTRY_CODE", resource, false));
                    return IdentificationCitizenshipState.copy(state, (ListBuilder) CollectionsKt.build(items), false, 6);
                }
            // Maps the ID-card photo states to list items. Once any photo succeeded, every slot is
            // shown, as a photo, a loading placeholder or an error placeholder. Before that, only
            // the first slot is shown.
            case 16:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    IdCardState state = (IdCardState) context.state;
                    IdCardViewModel viewModel = (IdCardViewModel) target;
                    UiMapper analytics = viewModel.analytics;
                    LinkedHashMap photoStates = viewModel.photoStates;
                    analytics.getClass();
                    Intrinsics.checkNotNullParameter(photoStates, "photoStates");
                    List photoItems;
                    mapped: {
                        firstOnly: {
                            // The `do`/`while` scans for the first `SuccessState`. Finding none
                            // breaks out of `firstOnly` to the single-item path, and finding one
                            // falls through to map every entry.
                            if (!photoStates.isEmpty()) {
                                Iterator iterator = photoStates.entrySet().iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break firstOnly;
                                    }
                                } while (!(((Map.Entry) iterator.next()).getValue() instanceof SuccessState));
                                // Entries keep the map's insertion order, so the slots appear in
                                // the order the view model added them.
                                ArrayList allItems = new ArrayList<>(photoStates.size());
                                photoItems = allItems;
                                for (Map.Entry entry : (Set<Map.Entry>) photoStates.entrySet()) {
                                    PhotoState photoState = (PhotoState) entry.getValue();
                                    Object item;
                                    if (photoState instanceof SuccessState) {
                                        String key = (String) entry.getKey();
                                        Uri uri = ((SuccessState) photoState).uri;
                                        item = new IdentificationPhotoData(uri, key);
                                    } else if (photoState instanceof PhotoLoadingState) {
                                        item = new PhotoPlaceholderItem((String) entry.getKey(), null, 2);
                                    } else {
                                        if (!(photoState instanceof ErrorState)) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        item = new PhotoPlaceholderItem((String) entry.getKey(), ((ErrorState) photoState).error);
                                    }
                                    allItems.add(item);
                                }
                                break mapped;
                            }
                        }
                        // No photo has been taken yet: show only the first one
                        Map.Entry entry = (Map.Entry) CollectionsKt.first(photoStates.entrySet());
                        PhotoState photoState = (PhotoState) entry.getValue();
                        PhotoPlaceholderItem placeholder;
                        if (photoState instanceof PhotoLoadingState) {
                            placeholder = new PhotoPlaceholderItem((String) entry.getKey(), null, 2);
                        } else {
                            if (!(photoState instanceof ErrorState)) {
                                throw new IllegalStateException("Unsupported state".toString());
                            }
                            placeholder = new PhotoPlaceholderItem((String) entry.getKey(), ((ErrorState) photoState).error);
                        }
                        // On this path no entry is a `SuccessState`, so any state other than
                        // loading or error throws `IllegalStateException`. An empty map makes
                        // `first` throw `NoSuchElementException` on the line above.
                        photoItems = CollectionsKt.listOf(placeholder);
                    }
                    // Only the progress is taken from the old state. The photo list is replaced
                    // completely.
                    IdentificationProgress identificationProgress = state.identificationProgress;
                    Intrinsics.checkNotNullParameter(identificationProgress, "identificationProgress");
                    return new IdCardState(identificationProgress, photoItems);
                }
            // Turns the single passport photo state into one list item: a loading placeholder, an
            // error placeholder carrying the error, or the captured photo's URI.
            case 17:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    IdentificationPassportState state = (IdentificationPassportState) context.state;
                    PassportViewModel viewModel = (PassportViewModel) target;
                    PassportUiObserver mapper = viewModel.mapper;
                    PhotoState uiState = viewModel.uiState;
                    mapper.getClass();
                    Intrinsics.checkNotNullParameter(uiState, "photoState");
                    Object photoItem;
                    // Loading uses the placeholder constructor with null key and error and the
                    // argument 3. Error keeps the error and uses 1. Any subtype other than the
                    // three handled ones throws.
                    if (uiState instanceof PhotoLoadingState) {
                        photoItem = new PhotoPlaceholderItem(null, null, 3);
                    } else if (uiState instanceof ErrorState) {
                        photoItem = new PhotoPlaceholderItem(null, ((ErrorState) uiState).error, 1);
                    } else {
                        if (!(uiState instanceof SuccessState)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        photoItem = new IdentificationPhotoData(((SuccessState) uiState).uri);
                    }
                    List photoItems = CollectionsKt.listOf(photoItem);
                    IdentificationProgress identificationProgress = state.identificationProgress;
                    Intrinsics.checkNotNullParameter(identificationProgress, "identificationProgress");
                    return new IdentificationPassportState(identificationProgress, photoItems);
                }
            // Starts or stops the camera preview when the photo-screen state changes. An active
            // state binds the lens for its camera side, and an inactive one releases all use
            // cases.
            case 18:
                {
                    PhotoEffectBase effect = (PhotoEffectBase) p1;
                    Intrinsics.checkNotNullParameter(effect, "state");
                    // The binder comes from a lazy delegate, so the first active state creates it.
                    if (effect.isActive) {
                        IdentificationPhotoFragment fragment = (IdentificationPhotoFragment) target;
                        LifecycleCameraBinder cameraBinder = (LifecycleCameraBinder) fragment.lazyDelegate.getValue();
                        CameraSelector lensFacing;
                        // `MAIN` maps to the default back camera and `SELFIE` to the default front
                        // camera. Any other side throws before binding.
                        switch (effect.cameraSide) {
                            case MAIN:
                                lensFacing = CameraSelector.DEFAULT_BACK_CAMERA;
                                break;
                            case SELFIE:
                                lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Intrinsics.checkNotNull(lensFacing);
                        cameraBinder.bind(lensFacing);
                    } else {
                        IdentificationPhotoFragment fragment = (IdentificationPhotoFragment) target;
                        // The provider may still be null, for example before any bind. In that
                        // case nothing is unbound and the call is a no-op.
                        ProcessCameraProvider camera = ((LifecycleCameraBinder) fragment.lazyDelegate.getValue()).cameraProvider;
                        if (camera != null) {
                            camera.unbindAll();
                        }
                    }
                    return unit;
                }
            // Replaces the photo-screen state with the activity flag, camera side, approve URI and
            // retake flag from the params in `target`. Only `isProcessing` is kept from the
            // current state.
            case 19:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    PhotoEffectBase state = (PhotoEffectBase) context.state;
                    IdentificationPhotoParams changes = (IdentificationPhotoParams) target;
                    boolean isRetake = changes.isRetake;
                    Uri approvePhotoUri = changes.approvePhotoUri;
                    CameraSide cameraSide = changes.cameraSide;
                    boolean isActive = changes.isActive;
                    // The processing flag is read before the new state is built, so an ongoing
                    // capture is not reset by this change.
                    boolean isProcessing = state.isProcessing;
                    Intrinsics.checkNotNullParameter(cameraSide, "cameraSide");
                    Intrinsics.checkNotNullParameter(approvePhotoUri, "approvePhotoUri");
                    return new PhotoEffectBase(isActive, cameraSide, approvePhotoUri, isRetake, isProcessing);
                }
            // Loads the photo to approve from the given URI into the result image view with Glide.
            case 20:
                {
                    Uri uri = (Uri) p1;
                    Intrinsics.checkNotNullParameter(uri, "it");
                    IdentificationPhotoApproveFragment fragment = (IdentificationPhotoApproveFragment) target;
                    UiMapper companion = IdentificationPhotoApproveFragment.Companion;
                    fragment.getClass();
                    // The binding is obtained through a property delegate with the first entry of
                    // `bindingProperties`. The fragment's `getClass()` beforehand only checks it
                    // for null.
                    KProperty bindingProperty = IdentificationPhotoApproveFragment.bindingProperties[0];
                    ImageView ivIdentificationPhotoResult = (ImageView) ((FragmentIdentificationPhotoApproveBinding) fragment
                            .bindingDelegate.getValue(fragment, bindingProperty)).contentBinding.third;
                    Intrinsics.checkNotNullExpressionValue(ivIdentificationPhotoResult, "ivIdentificationPhotoResult");
                    // Glide is scoped to the image view's context and loads asynchronously. It
                    // returns at once, and the image appears once decoded.
                    Glide.with(ivIdentificationPhotoResult.getContext()).load(uri).into(ivIdentificationPhotoResult);
                    return unit;
                }
            // Maps the selfie photo state to a single item, as for the passport, and stores it
            // with a false flag.
            case 21:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    IdentificationSelfieState state = (IdentificationSelfieState) context.state;
                    IdentificationSelfieViewModel viewModel = (IdentificationSelfieViewModel) target;
                    UiMapper dispatchers = viewModel.dispatchers;
                    PhotoState result = viewModel.result;
                    dispatchers.getClass();
                    Intrinsics.checkNotNullParameter(result, "photoState");
                    Object photoItem;
                    if (result instanceof PhotoLoadingState) {
                        photoItem = new PhotoPlaceholderItem(null, null, 3);
                    } else if (result instanceof ErrorState) {
                        photoItem = new PhotoPlaceholderItem(null, ((ErrorState) result).error, 1);
                    } else {
                        if (!(result instanceof SuccessState)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        photoItem = new IdentificationPhotoData(((SuccessState) result).uri);
                    }
                    // The list always holds exactly one item. The boolean slot is false, and the
                    // state is copied with the trailing 5.
                    return IdentificationSelfieState.copy(state, CollectionsKt.listOf(photoItem), false, 5);
                }
            // Kind 22 updates only the company title and kind 23 rebuilds the form; both go
            // through `reduceWithdrawal`.
            case 22:
                return reduceWithdrawal((SimpleContext) p1);
            case 23:
                return reduceWithdrawal((SimpleContext) p1);
            case 24:
                submitTerms((List) p1);
                return unit;
            // Lists the withdrawal conditions: available amount, additional commission, fixed
            // commission, percent or minimum commission, request limits and minimum balance. Each
            // is skipped when its value equals zero.
            case 25:
                {
                    SimpleContext context = (SimpleContext) p1;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    WithdrawalConditionState state = (WithdrawalConditionState) context.state;
                    WithdrawalConditionViewModel viewModel = (WithdrawalConditionViewModel) target;
                    ((StubImpl) viewModel.helper).getClass();
                    WithdrawalCondition withdrawalCondition = viewModel.condition;
                    Intrinsics.checkNotNullParameter(withdrawalCondition, "withdrawalCondition");
                    // Six fixed slots keep the display order. A slot stays null when its value is
                    // zero, and `filterNotNull` then drops it without moving the others.
                    WithdrawalConditionItem[] conditionItems = new WithdrawalConditionItem[6];
                    LimitsModel limits = withdrawalCondition.getLimits();
                    WithdrawnModel withdrawn = withdrawalCondition.getWithdrawn();
                    BigDecimal available = limits.getMaxDay();
                    BigDecimal zero = BigDecimal.ZERO;
                    BigDecimal availableLimit;
                    // When `allow` equals `maxDay`, only `maxDay` is shown. Otherwise both appear:
                    // `allow` through `formatWithDigits(..., true, 2)` and `maxDay` through
                    // `formatValue`. Example: maxDay 10000 and allow 2500 give the two-argument
                    // value.
                    conditionItems[0] = Intrinsics.areEqual(available, zero) ? null
                            : new WithdrawalConditionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.withdrawal_condition_available_for_withdrawal)),
                            Intrinsics.areEqual(withdrawn.getAllow(), availableLimit = limits.getMaxDay())
                            ? StringResourceResolver.fromNullableString(AmountFormatter.formatValue(availableLimit))
                            : new StringResource.IntResource(CollectionsKt.listOf(new String[]{AmountFormatter.formatWithDigits(withdrawn.getAllow(), true, 2),
                            AmountFormatter.formatValue(availableLimit)}), R.string.withdrawal_condition_available_for_withdrawal_value));
                    CommissionsModel additionalCommissions = withdrawalCondition.getCommissions();
                    // Zero tests use `BigDecimal.equals`, so a zero with another scale, such as
                    // 0.00, still produces a row.
                    conditionItems[1] = Intrinsics.areEqual(additionalCommissions.getAdditional(), zero) ? null
                            : new WithdrawalConditionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.withdrawal_condition_additional_commission)),
                            StringResourceResolver.fromNullableString(AmountFormatter.formatValue(additionalCommissions.getAdditional())));
                    CommissionsModel fixedCommissions = withdrawalCondition.getCommissions();
                    conditionItems[2] = Intrinsics.areEqual(fixedCommissions.getFixedValue(), zero) ? null
                            : new WithdrawalConditionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.withdrawal_condition_fixed_commission)),
                            StringResourceResolver.fromNullableString(AmountFormatter.formatValue(fixedCommissions.getFixedValue())));
                    CommissionsModel commissions = withdrawalCondition.getCommissions();
                    BigDecimal percent = commissions.getPercentValue();
                    boolean hasPercent = !Intrinsics.areEqual(percent, zero);
                    BigDecimal minCommission = commissions.getMinValue();
                    boolean hasMinCommission = !Intrinsics.areEqual(minCommission, zero);
                    StringResource.IntResource commissionValue;
                    // Percent and minimum together use the combined text. Either alone uses its
                    // own text, and neither yields no row. The percent goes in as a raw
                    // `BigDecimal`, while the minimum is formatted.
                    if (hasPercent && hasMinCommission) {
                        commissionValue = new StringResource.IntResource(CollectionsKt.listOf(percent, AmountFormatter.formatValue(minCommission)),
                                R.string.withdrawal_condition_withdrawal_commission_percent_with_min_value);
                    } else if (hasMinCommission) {
                        commissionValue = new StringResource.IntResource(CollectionsKt.listOf(AmountFormatter.formatValue(minCommission)),
                                R.string.withdrawal_condition_withdrawal_commission_only_min_value);
                    } else if (hasPercent) {
                        commissionValue = new StringResource.IntResource(CollectionsKt.listOf(percent),
                                R.string.withdrawal_condition_withdrawal_commission_only_percent);
                    } else {
                        commissionValue = null;
                    }
                    conditionItems[3] = commissionValue != null
                            ? new WithdrawalConditionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.withdrawal_condition_withdrawal_commission)),
                            commissionValue) : null;
                    LimitsModel dailyLimits = withdrawalCondition.getLimits();
                    // These limits come from `minRequest` and `maxRequest`. Example: min 100 and
                    // max 0 use the "from" text with 100, and min 0 and max 5000 use the "to"
                    // text.
                    boolean hasMin = !Intrinsics.areEqual(dailyLimits.getMinRequest(), zero);
                    BigDecimal max = dailyLimits.getMaxRequest();
                    boolean hasMax = !Intrinsics.areEqual(max, zero);
                    String maxText = AmountFormatter.formatValue(max);
                    BigDecimal min = dailyLimits.getMinRequest();
                    StringResource.IntResource perDayValue;
                    // Only in the two-bound case is the minimum formatted with
                    // `formatWithDigits(..., true, 2)`. The single-minimum case uses
                    // `formatValue`.
                    if (hasMin && hasMax) {
                        String minText = AmountFormatter.formatWithDigits(min, true, 2);
                        perDayValue = new StringResource.IntResource(CollectionsKt.listOf(new String[]{minText, maxText}),
                                R.string.withdrawal_condition_withdrawal_per_day_value);
                    } else if (hasMin) {
                        String minText = AmountFormatter.formatValue(min);
                        perDayValue = new StringResource.IntResource(CollectionsKt.listOf(minText),
                                R.string.withdrawal_condition_withdrawal_per_day_from_value);
                    } else if (hasMax) {
                        perDayValue = new StringResource.IntResource(CollectionsKt.listOf(maxText),
                                R.string.withdrawal_condition_withdrawal_per_day_to_value);
                    } else {
                        perDayValue = null;
                    }
                    conditionItems[4] = perDayValue != null
                            ? new WithdrawalConditionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.withdrawal_condition_withdrawal_per_day)),
                            perDayValue) : null;
                    LimitsModel balanceLimits = withdrawalCondition.getLimits();
                    // The minimum balance row follows the same zero rule and is shown with
                    // `formatValue`.
                    conditionItems[5] = Intrinsics.areEqual(balanceLimits.getMinBalance(), zero) ? null
                            : new WithdrawalConditionItem(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.withdrawal_condition_min_balance)),
                            StringResourceResolver.fromNullableString(AmountFormatter.formatValue(balanceLimits.getMinBalance())));
                    // When every value is zero, the list is empty and the state shows no
                    // conditions.
                    List conditions = ArraysKt.filterNotNull(conditionItems);
                    state.getClass();
                    return new WithdrawalConditionState(conditions);
                }
            // Applies a card scan result to the card input form. A scanned card fills the number
            // and expiry fields. Idle and canceled states change nothing.
            case 26:
                {
                    ScanState scanState = (ScanState) p1;
                    Intrinsics.checkNotNullParameter(scanState, "it");
                    if (scanState instanceof ScanStateScanned) {
                        CardDataInputFragment fragment = (CardDataInputFragment) target;
                        ScanStateScanned scanned = (ScanStateScanned) scanState;
                        int cardInputId = CardDataInputFragment.h1;
                        fragment.getClass();
                        ScanResult card = scanned.result;
                        String cardNumber = card.cardNumber;
                        fragment.d0().setText(cardNumber);
                        // The number goes to `d0()` and the expiry to `h0()`. Then `c()` is called
                        // on `d0()` if the number is blank, otherwise on `h0()` if the expiry is
                        // blank, otherwise on `f0()`.
                        AcqTextFieldView expiryField = fragment.h0();
                        String expiry = card.expiry;
                        expiryField.setText(expiry);
                        (StringsKt.isBlank(cardNumber) ? fragment.d0() : StringsKt.isBlank(expiry) ? fragment.h0() : fragment.f0()).c();
                    } else if (!(scanState instanceof ScanStateIdle)) {
                        boolean canceled = scanState instanceof ScanStateCanceled;
                    }
                    return unit;
                }
            // Posts the `ViewAction` from `target` to the view's message queue, so it runs later
            // on the UI thread and not inside this call.
            case 27:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "$this$invoke");
                    ViewAction viewAction = (ViewAction) target;
                    view.post(viewAction);
                    return unit;
                }
            // A filter predicate: true only when the result's payment method is the same enum
            // value as the filter's.
            case 28:
                {
                    QrCheckResult result = (QrCheckResult) p1;
                    Intrinsics.checkNotNullParameter(result, "it");
                    Paymethod paymethod = ((QrCheckFilter) target).paymethod;
                    // Enum identity with `==` decides the match. A null method on both sides also
                    // counts as a match.
                    return result.paymethod == paymethod ? true : defaultFlag;
                }
            // Every `kind` without a case lands here and forwards the string to the holder's
            // callback, with `TRUE` as the second argument.
            default:
                {
                    // The argument must be a non-null `String`. Null fails the check, and any
                    // other type fails the cast, before the callback is reached.
                    String s = (String) p1;
                    Intrinsics.checkNotNullParameter(s, "s");
                    ((CallbackHolder) target).callback.invoke(s, Boolean.TRUE);
                    return unit;
                }
        }
    }
}
