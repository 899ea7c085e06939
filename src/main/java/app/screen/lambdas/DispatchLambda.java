/*
 * Implements one zero-argument Kotlin function object whose behaviour is chosen by an integer case
 * id fixed at construction, together with one target object that each case casts to the fragment
 * or view model type it needs. invoke switches on the id and hands off to one of four helpers:
 * createFactory builds a ViewModelProvider.Factory from fragment arguments, evaluateFlag starts
 * work on a view model and returns a fixed Boolean, buildDelegates assembles a list adapter from
 * adapter delegates, and runAction starts work on a view model and yields Unit; cases 9 and 11 are
 * handled inline in invoke. Each helper has its own default branch, so the id and the target's
 * type must agree, or the cast in the chosen branch throws ClassCastException. Nothing is cached,
 * so every invoke builds a new factory, adapter or model.
 */
package app.screen.lambdas;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import actions.ViewModelAction;


import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;


import bankssearch.FpsBanksLambda;

import bundles.BundleCompat;

import callbacks.ViewModelCallback;



import clicks.ViewModelClickHandler;

import combined.CombinedCallback;

import app.payment.ui.ItemDiffCallback;
import app.payment.ui.ViewModelFactory;

import app.signin.AssistedFactoryProvider;

import fragmentactions.FragmentAction;

import functions.CaseFunction;

import homeitems.HomeItemTypeFilter;
import homeitems.InflaterDelegate;
import homeitems.ViewHolderCreator;

import identification.flow.EmitSelfieSendError;
import identification.flow.IdentificationSelfieViewModel;

import identification2.EmptyPayload;
import identification2.IdentificationViewModel;

import infocard.InfoCardInflater;
import infocard.InfoCardTypeFilter;
import infocard.InfoCardViewHolderFactory;


import itemactions.ItemAction;

import itemdefaults.ItemDefaults;

import legalformitems.LegalFormInflater;
import legalformitems.LegalFormTypeFilter;
import legalformitems.LegalFormViewHolderFactory;

import listrefresh.ListRefreshAction;
import listrefresh.ListViewModel;


import orderlist.OrderListRefreshAction;
import orderlist.OrderListViewModel;

import app.orders2.UserOrdersFragment2;

import overflow.OverflowInflater;
import overflow.OverflowTypeFilter;
import overflow.OverflowViewHolderFactory;

import identification.viewmodel.PassportDetailsViewModelInitializer;

import ui.delegates.OrdersDelegatesAdapter;

import editorstyle.SessionStore;

import statements.actions.ResetStateAction;
import statements.actions.StatementTemplatesViewModel;

import summary.SummaryInflater;
import summary.SummaryTypeFilter;
import summary.SummaryViewHolderFactory;

import suppliers.ItemSupplier;

import taxes.ItemTypePredicate;
import taxes.TaxItemInflater;
import taxes.ViewGroupInflater;

import taxrows.TaxRowInflater;
import taxrows.TaxRowTypeFilter;
import taxrows.TaxRowViewHolderFactory;

import tin.editing.TinEditingViewModel;
import tin.editing.UnwrapAndRouteContinuation;

import uikit.CommonDelegates;
import uikit.SessionStores;

import vacations.VacationsLoadAction;
import vacations.VacationsViewModel;

import withdrawal.flow.ClearContinuation;
import withdrawal.flow.WithdrawalViewModel;

import workbanner.BannerInflater;
import workbanner.BannerTypeFilter;
import workbanner.BannerViewHolderFactory;

import app.home.viewmodel.ApplicationsViewModel;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;
import ru.selvotec.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.presentation.list.dialog.ReferralsTermsDialog;
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel;
import ru.selvotec.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisiteinfo.RequisiteInfoFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_statements_impl.workplaces.presentation.ui.WorkplacesFragment;
import ru.selvotec.feature_taxes.domain.model.TaxModel;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

import taxi.caspiy.R;

/* Shared no-argument lambda; caseId selects which body runs on the target. */
public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke and in the helper it calls. The switches here handle 0 to 21,
     * and invoke sends any other value to runAction's default.
     */
    public final int caseId;
    /**
     * Receiver for the chosen case, cast without a type check. For example, case 3 casts it to
     * NewsDetailsFragment and case 4 to ListViewModel, so a target of the wrong type throws
     * ClassCastException at that cast.
     */
    public final Object target;

    public DispatchLambda(int i, Object obj) {
        // Arity 0 matches Function0, so callers invoke this with no arguments and the case data
        // travels only in the two fields.
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Builds the view model factory for cases 3, 5, 6, 10, 12, 14, 15, 16 and 18. Any other id
     * reaching this method takes case 18's branch and expects an IdentificationStatusFragment.
     * requireArguments throws if the fragment was created without arguments.
     */
    public final ViewModelProvider.Factory createFactory() {
        // The int given to AssistedFactoryProvider is a separate selector and does not follow
        // caseId. Case 3 passes 3, but case 5 passes 4, case 6 passes 5, case 12 passes 8 and case
        // 15 passes 11, so copying a branch means keeping its own selector.
        switch (this.caseId) {
            case 3: {
                Fragment fragment = (NewsDetailsFragment) this.target;
                String newsId = fragment.requireArguments().getString("NEWS_ID_ARG_KEY");
                // If NEWS_ID_ARG_KEY is missing, this fails before the provider is built, so the
                // factory never receives a null id.
                Intrinsics.checkNotNull(newsId);
                AssistedFactoryProvider provider = new AssistedFactoryProvider(fragment, 3, newsId);
                return new ViewModelFactory(provider);
            }
            case 5: {
                Fragment fragment = (OrdersStreetSearchFragment) this.target;
                String cityRequest = fragment.requireArguments().getString("STREET_SEARCH_CITY_REQUEST_ARG_KEY");
                Intrinsics.checkNotNull(cityRequest);
                AssistedFactoryProvider provider = new AssistedFactoryProvider(fragment, 4, cityRequest);
                return new ViewModelFactory(provider);
            }
            case 6: {
                Fragment fragment = (UserOrdersFragment2) this.target;
                Parcelable parcelable = fragment.requireArguments().getParcelable("USER_ORDER_STATUS_ARG_KEY");
                // A missing status argument raises IllegalArgumentException with "Required value
                // was null." before the cast to UserOrderStatus.
                if (parcelable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                UserOrderStatus status = (UserOrderStatus) parcelable;
                AssistedFactoryProvider provider = new AssistedFactoryProvider(fragment, 5, status);
                return new ViewModelFactory(provider);
            }
            case 10: {
                Fragment fragment = (BanksSearchFragment) this.target;
                // With no "shouldSearchFpsBanks" entry, the default false is used, so the flag is
                // true only when the caller put true in the arguments.
                boolean shouldSearchFpsBanks = fragment.requireArguments().getBoolean("shouldSearchFpsBanks", false);
                FpsBanksLambda lambda = new FpsBanksLambda(3, fragment, shouldSearchFpsBanks);
                return new ViewModelFactory(lambda);
            }
            case 12: {
                Fragment fragment = (StatementAttachmentsFragment) this.target;
                // There is no null check here, unlike cases 3, 6 and 15, so a missing "statement"
                // argument reaches the provider as null.
                StatementModel statement = (StatementModel) fragment.requireArguments().getParcelable("statement");
                AssistedFactoryProvider provider = new AssistedFactoryProvider(fragment, 8, statement);
                return new ViewModelFactory(provider);
            }
            case 14: {
                Fragment fragment = (WorkplacesFragment) this.target;
                // Agent and workplaceId are both read without null checks, so either can be null
                // when its key is absent. The selector 9 goes last in this constructor call.
                Agent agent = (Agent) fragment.requireArguments().getParcelable("agent");
                String workplaceId = fragment.requireArguments().getString("workplaceId");
                androidx.fragment.app.k_2 lambda = new androidx.fragment.app.k_2(fragment, agent, workplaceId, 9);
                return new ViewModelFactory(lambda);
            }
            case 15: {
                Fragment fragment = (TaxDetailsFragment) this.target;
                // The parcelable is checked for null before the cast, so a missing
                // TAXES_DETAILS_ARGUMENT_KEY fails here and not inside the view model.
                Parcelable parcelable = fragment.requireArguments().getParcelable("TAXES_DETAILS_ARGUMENT_KEY");
                Intrinsics.checkNotNull(parcelable);
                TaxModel model = (TaxModel) parcelable;
                AssistedFactoryProvider provider = new AssistedFactoryProvider(fragment, 11, model);
                return new ViewModelFactory(provider);
            }
            case 16: {
                PassportDetailsFragment fragment = (PassportDetailsFragment) this.target;
                // getLong returns 0 when "identificationRequestId" is absent, so a missing id
                // shows up as request 0. The passport can be null.
                long requestId = fragment.requireArguments().getLong("identificationRequestId");
                Passport passport = (Passport) fragment.requireArguments().getParcelable("passport");
                PassportDetailsViewModelInitializer initializer = new PassportDetailsViewModelInitializer(fragment, requestId, passport);
                return new ViewModelFactory(initializer);
            }
            case 18:
            default: {
                Fragment fragment = (IdentificationStatusFragment) this.target;
                // The state is read with its class given, and its result is cast to
                // IdentificationState without a null check.
                IdentificationState state = (IdentificationState) BundleCompat.getParcelable(fragment.requireArguments(), "state",
                        IdentificationState.class);
                BaseBundle bundle = fragment.requireArguments();
                // getLong alone would turn an absent key into 0. Checking get first keeps "no
                // request" as null. For example, no "requestId" key gives null, and a stored 42
                // gives 42L.
                Long requestId = bundle.get("requestId") == null ? null : Long.valueOf(bundle.getLong("requestId"));
                // The selector 10 goes last here. Compared with case 14, the request id comes
                // before the parcelable.
                androidx.fragment.app.k_2 lambda = new androidx.fragment.app.k_2(fragment, requestId, state, 10);
                return new ViewModelFactory(lambda);
            }
        }
    }

    /**
     * Runs the flag-returning cases 4, 7, 17, 19 and 21; any other id takes case 21's branch. Several of them start work on a
     * view model and then return a fixed value, so the Boolean is not the result of that work.
     */
    public final Boolean evaluateFlag() {
        // The results are fixed per case: cases 4 and 17 return TRUE, and cases 7, 19, 21 and any
        // other id return FALSE. A caller reading the flag gets this value whatever the started
        // work later does.
        switch (this.caseId) {
            case 4: {
                // A refresh action built with selector 2 and a null continuation is handed to the
                // ListViewModel's Orbit container through intent.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent((ListViewModel) this.target, true, new ListRefreshAction(2, null));
                return Boolean.TRUE;
            }
            case 7: {
                // This mirrors case 4 for OrderListViewModel but returns FALSE instead of TRUE.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent((OrderListViewModel) this.target, true, new OrderListRefreshAction(2, null));
                return Boolean.FALSE;
            }
            case 17: {
                // The selfie view model gets an EmitSelfieSendError action with selector 2, and
                // the case returns TRUE.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent((IdentificationSelfieViewModel) this.target, true, new EmitSelfieSendError(2, null));
                return Boolean.TRUE;
            }
            case 19:
                // Emits the view model's close event (its closeEvents). Nothing from the screen is
                // passed with it.
                ((IdentificationViewModel) this.target).onCloseClick();
                return Boolean.FALSE;
            case 21:
            default: {
                WithdrawalViewModel viewModel = (WithdrawalViewModel) this.target;
                // Unlike cases 4, 7 and 17, this continuation takes the view model itself as its
                // first argument rather than a selector int.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ClearContinuation(viewModel, null));
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Builds a new AsyncListDifferDelegationAdapter for cases 0 and 1, and for any other id, which
     * from invoke can only be 2. All three share ItemDiffCallback.INSTANCE. Each delegate pairs a
     * binding or layout, a type filter deciding which items it claims, an initializer that wires
     * handlers, and a view creator. AdapterDelegatesManager registers the delegates in array
     * order, and that order becomes their view type numbers. So reordering the array changes view
     * types, and each array must be filled at every index it declares.
     */
    public final AsyncListDifferDelegationAdapter buildDelegates() {
        ItemDiffCallback diffCallback = ItemDiffCallback.INSTANCE;
        switch (this.caseId) {
            case 0: {
                Object emptyPayloads = java.util.Collections.EMPTY_LIST;
                AdapterDelegate[] delegates = new AdapterDelegate[9];
                // The target must be the taxi HomeFragment. Its view model is fetched again for
                // every handler that needs it, instead of being held in one local.
                HomeFragment fragment = (HomeFragment) this.target;
                WithdrawalSourcesViewModel viewModel = fragment.getViewModel();
                ViewModelAction secondAction = new ViewModelAction(2, viewModel);
                WithdrawalSourcesViewModel viewModel1 = fragment.getViewModel();
                ViewModelAction thirdAction = new ViewModelAction(3, viewModel1);
                InflaterDelegate firstBinding = InflaterDelegate.FIRST_BINDING;
                // The first home row's initializer gets the two ViewModelAction handlers
                // (selectors 3 and 2) and selector 1.
                ItemSupplier firstInitializer = new ItemSupplier(thirdAction, secondAction, 1);
                HomeItemTypeFilter firstFilter = new HomeItemTypeFilter(0);
                ViewHolderCreator firstLayoutInflater = ViewHolderCreator.FIRST_LAYOUT_INFLATER;
                delegates[0] = new DslViewBindingListAdapterDelegate(firstBinding, firstFilter, firstInitializer, firstLayoutInflater);
                WithdrawalSourcesViewModel viewModel2 = fragment.getViewModel();
                ViewModelCallback callback = new ViewModelCallback(13, viewModel2);
                WithdrawalSourcesViewModel viewModel3 = fragment.getViewModel();
                ViewModelClickHandler clickHandler = new ViewModelClickHandler(3, viewModel3);
                InflaterDelegate fifthBinding = InflaterDelegate.FIFTH_BINDING;
                // The callback (selector 13) and the click handler (selector 3) are combined under
                // selector 4 into the initializer of the row with filter 4.
                CombinedCallback fifthInitializer = new CombinedCallback(callback, 4, clickHandler);
                HomeItemTypeFilter fifthFilter = new HomeItemTypeFilter(4);
                ViewHolderCreator fifthLayoutInflater = ViewHolderCreator.FIFTH_LAYOUT_INFLATER;
                delegates[1] = new DslViewBindingListAdapterDelegate(fifthBinding, fifthFilter, fifthInitializer, fifthLayoutInflater);
                WithdrawalSourcesViewModel viewModel4 = fragment.getViewModel();
                ViewModelClickHandler infoCardClickHandler = new ViewModelClickHandler(4, viewModel4);
                InfoCardInflater infoCardBinding = InfoCardInflater.FIRST_BINDING;
                // The info card's only handler is click selector 4, wrapped by CaseFunction
                // selector 22.
                CaseFunction infoCardInitializer = new CaseFunction(22, infoCardClickHandler);
                InfoCardTypeFilter infoCardFilter = new InfoCardTypeFilter(0);
                InfoCardViewHolderFactory infoCardLayoutInflater = InfoCardViewHolderFactory.FIRST_LAYOUT_INFLATER;
                delegates[2] = new DslViewBindingListAdapterDelegate(infoCardBinding, infoCardFilter, infoCardInitializer, infoCardLayoutInflater);
                WithdrawalSourcesViewModel viewModel5 = fragment.getViewModel();
                ViewModelClickHandler fourthClickHandler = new ViewModelClickHandler(5, viewModel5);
                InflaterDelegate fourthBinding = InflaterDelegate.FOURTH_BINDING;
                // The row with filter 3 uses click selector 5 through CaseFunction selector 26.
                CaseFunction fourthInitializer = new CaseFunction(26, fourthClickHandler);
                HomeItemTypeFilter fourthFilter = new HomeItemTypeFilter(3);
                ViewHolderCreator fourthLayoutInflater = ViewHolderCreator.FOURTH_LAYOUT_INFLATER;
                delegates[3] = new DslViewBindingListAdapterDelegate(fourthBinding, fourthFilter, fourthInitializer, fourthLayoutInflater);
                // This refresh-message row uses a fixed layout resource through
                // DslListAdapterDelegate, not a binding inflater.
                ViewHolderCreator refreshInitializer = ViewHolderCreator.SECOND_INITIALIZER;
                HomeItemTypeFilter refreshFilter = new HomeItemTypeFilter(1);
                InflaterDelegate refreshLayoutInflater = InflaterDelegate.SECOND_LAYOUT_INFLATER;
                delegates[4] = new DslListAdapterDelegate(R.layout.item_balances_refresh_message, refreshFilter, refreshInitializer, refreshLayoutInflater);
                // The four overflow delegates use shared constant initializers and need no view
                // model. They fill slots 5 to 8 in filter order 2, 0, 1, 3, not in numeric order.
                OverflowInflater overflowThirdBinding = OverflowInflater.THIRD_BINDING;
                OverflowViewHolderFactory overflowThirdInitializer = OverflowViewHolderFactory.THIRD_INITIALIZER;
                OverflowTypeFilter overflowThirdFilter = new OverflowTypeFilter(2);
                OverflowViewHolderFactory overflowThirdLayoutInflater = OverflowViewHolderFactory.THIRD_LAYOUT_INFLATER;
                delegates[5] = new DslViewBindingListAdapterDelegate(overflowThirdBinding, overflowThirdFilter, overflowThirdInitializer, overflowThirdLayoutInflater);
                OverflowInflater overflowFirstBinding = OverflowInflater.FIRST_BINDING;
                OverflowViewHolderFactory overflowFirstInitializer = OverflowViewHolderFactory.FIRST_INITIALIZER;
                OverflowTypeFilter overflowFirstFilter = new OverflowTypeFilter(0);
                OverflowViewHolderFactory overflowFirstLayoutInflater = OverflowViewHolderFactory.FIRST_LAYOUT_INFLATER;
                delegates[6] = new DslViewBindingListAdapterDelegate(overflowFirstBinding, overflowFirstFilter, overflowFirstInitializer, overflowFirstLayoutInflater);
                OverflowInflater overflowSecondBinding = OverflowInflater.SECOND_BINDING;
                OverflowViewHolderFactory overflowSecondInitializer = OverflowViewHolderFactory.SECOND_INITIALIZER;
                OverflowTypeFilter overflowSecondFilter = new OverflowTypeFilter(1);
                OverflowViewHolderFactory overflowSecondLayoutInflater = OverflowViewHolderFactory.SECOND_LAYOUT_INFLATER;
                delegates[7] = new DslViewBindingListAdapterDelegate(overflowSecondBinding, overflowSecondFilter, overflowSecondInitializer, overflowSecondLayoutInflater);
                OverflowInflater overflowFourthBinding = OverflowInflater.FOURTH_BINDING;
                OverflowViewHolderFactory overflowFourthInitializer = OverflowViewHolderFactory.FOURTH_INITIALIZER;
                OverflowTypeFilter overflowFourthFilter = new OverflowTypeFilter(3);
                OverflowViewHolderFactory overflowFourthLayoutInflater = OverflowViewHolderFactory.FOURTH_LAYOUT_INFLATER;
                delegates[8] = new DslViewBindingListAdapterDelegate(overflowFourthBinding, overflowFourthFilter, overflowFourthInitializer, overflowFourthLayoutInflater);
                // All nine slots 0 to 8 are filled before the manager is built.
                AdapterDelegatesManager itemList = new AdapterDelegatesManager(delegates);
                return new AsyncListDifferDelegationAdapter(diffCallback, itemList);
            }
            case 1: {
                Object emptyPayloads = java.util.Collections.EMPTY_LIST;
                // The target must be the work-section HomeFragment, a different class from case
                // 0's fragment of the same simple name. Its list has 12 delegates.
                AdapterDelegate[] delegates = new AdapterDelegate[12];
                // Slots 0, 1, 3 and 5 come from factory calls, and the others are built directly
                // as DslViewBindingListAdapterDelegate.
                delegates[0] = CommonDelegates.headerDelegate();
                ru.selvotec.feature_home.presentation.work.HomeFragment fragment = (ru.selvotec.feature_home.presentation.work.HomeFragment) this.target;
                ApplicationsViewModel viewModel = fragment.getViewModel();
                // Slot 1 wraps a ViewModelAction with selector 4 on the ApplicationsViewModel.
                delegates[1] = com.google.android.play.core.appupdate.b_2.f(new ViewModelAction(4, viewModel));
                BannerInflater bannerBinding = BannerInflater.SIXTH_BINDING;
                BannerViewHolderFactory bannerInitializer = BannerViewHolderFactory.SIXTH_INITIALIZER;
                BannerTypeFilter bannerFilter = new BannerTypeFilter(5);
                BannerViewHolderFactory bannerLayoutInflater = BannerViewHolderFactory.SIXTH_LAYOUT_INFLATER;
                delegates[2] = new DslViewBindingListAdapterDelegate(bannerBinding, bannerFilter, bannerInitializer, bannerLayoutInflater);
                ApplicationsViewModel viewModel1 = fragment.getViewModel();
                // Slot 3 is built from callback selector 15 together with ItemDefaults.INSTANCE.
                delegates[3] = com.bumptech.glide.d_2.c(new ViewModelCallback(15, viewModel1), ItemDefaults.INSTANCE);
                ApplicationsViewModel viewModel2 = fragment.getViewModel();
                ViewModelCallback taxItemCallback = new ViewModelCallback(16, viewModel2);
                TaxItemInflater taxItemBinding = TaxItemInflater.FOURTH_BINDING;
                // The tax item's callback (selector 16) is wrapped in ItemAction selector 9, and
                // its filter is ItemTypePredicate(3).
                ItemAction taxItemInitializer = new ItemAction(9, taxItemCallback);
                ItemTypePredicate taxItemFilter = new ItemTypePredicate(3);
                ViewGroupInflater taxItemLayoutInflater = ViewGroupInflater.FOURTH_LAYOUT_INFLATER;
                delegates[4] = new DslViewBindingListAdapterDelegate(taxItemBinding, taxItemFilter, taxItemInitializer, taxItemLayoutInflater);
                delegates[5] = com.google.android.play.core.appupdate.b_2.u();
                ApplicationsViewModel viewModel3 = fragment.getViewModel();
                ViewModelAction summaryAction = new ViewModelAction(5, viewModel3);
                ApplicationsViewModel viewModel4 = fragment.getViewModel();
                ViewModelClickHandler summaryClickHandler = new ViewModelClickHandler(6, viewModel4);
                SummaryInflater summaryBinding = SummaryInflater.FOURTH_BINDING;
                // The summary row gets action selector 5 and click selector 6, combined under
                // ItemSupplier selector 2.
                ItemSupplier summaryInitializer = new ItemSupplier(summaryAction, summaryClickHandler, 2);
                SummaryTypeFilter summaryFilter = new SummaryTypeFilter(3);
                SummaryViewHolderFactory summaryLayoutInflater = SummaryViewHolderFactory.FOURTH_LAYOUT_INFLATER;
                delegates[6] = new DslViewBindingListAdapterDelegate(summaryBinding, summaryFilter, summaryInitializer, summaryLayoutInflater);
                // The five tax-row delegates use shared constant initializers, with no view model.
                // They fill slots 7 to 11 in filter order 2, 0, 3, 1, 4.
                TaxRowInflater thirdRowBinding = TaxRowInflater.THIRD_BINDING;
                TaxRowViewHolderFactory thirdRowInitializer = TaxRowViewHolderFactory.THIRD_INITIALIZER;
                TaxRowTypeFilter thirdRowFilter = new TaxRowTypeFilter(2);
                TaxRowViewHolderFactory thirdRowLayoutInflater = TaxRowViewHolderFactory.THIRD_LAYOUT_INFLATER;
                delegates[7] = new DslViewBindingListAdapterDelegate(thirdRowBinding, thirdRowFilter, thirdRowInitializer, thirdRowLayoutInflater);
                TaxRowInflater firstRowBinding = TaxRowInflater.FIRST_BINDING;
                TaxRowViewHolderFactory firstRowInitializer = TaxRowViewHolderFactory.FIRST_INITIALIZER;
                TaxRowTypeFilter firstRowFilter = new TaxRowTypeFilter(0);
                TaxRowViewHolderFactory firstRowLayoutInflater = TaxRowViewHolderFactory.FIRST_LAYOUT_INFLATER;
                delegates[8] = new DslViewBindingListAdapterDelegate(firstRowBinding, firstRowFilter, firstRowInitializer, firstRowLayoutInflater);
                TaxRowInflater fourthRowBinding = TaxRowInflater.FOURTH_BINDING;
                TaxRowViewHolderFactory fourthRowInitializer = TaxRowViewHolderFactory.FOURTH_INITIALIZER;
                TaxRowTypeFilter fourthRowFilter = new TaxRowTypeFilter(3);
                TaxRowViewHolderFactory fourthRowLayoutInflater = TaxRowViewHolderFactory.FOURTH_LAYOUT_INFLATER;
                delegates[9] = new DslViewBindingListAdapterDelegate(fourthRowBinding, fourthRowFilter, fourthRowInitializer, fourthRowLayoutInflater);
                TaxRowInflater secondRowBinding = TaxRowInflater.SECOND_BINDING;
                TaxRowViewHolderFactory secondRowInitializer = TaxRowViewHolderFactory.SECOND_INITIALIZER;
                TaxRowTypeFilter secondRowFilter = new TaxRowTypeFilter(1);
                TaxRowViewHolderFactory secondRowLayoutInflater = TaxRowViewHolderFactory.SECOND_LAYOUT_INFLATER;
                delegates[10] = new DslViewBindingListAdapterDelegate(secondRowBinding, secondRowFilter, secondRowInitializer, secondRowLayoutInflater);
                TaxRowInflater fifthRowBinding = TaxRowInflater.FIFTH_BINDING;
                TaxRowViewHolderFactory fifthRowInitializer = TaxRowViewHolderFactory.FIFTH_INITIALIZER;
                TaxRowTypeFilter fifthRowFilter = new TaxRowTypeFilter(4);
                TaxRowViewHolderFactory fifthRowLayoutInflater = TaxRowViewHolderFactory.FIFTH_LAYOUT_INFLATER;
                delegates[11] = new DslViewBindingListAdapterDelegate(fifthRowBinding, fifthRowFilter, fifthRowInitializer, fifthRowLayoutInflater);
                AdapterDelegatesManager itemList = new AdapterDelegatesManager(delegates);
                return new AsyncListDifferDelegationAdapter(diffCallback, itemList);
            }
            default: {
                Object emptyPayloads = java.util.Collections.EMPTY_LIST;
                // The default builds the legal forms list, which expects a LegalFormsFragment
                // target.
                AdapterDelegate[] delegates = new AdapterDelegate[2];
                LegalFormsFragment fragment = (LegalFormsFragment) this.target;
                // Legal form rows send their clicks to the fragment itself through FragmentAction
                // selector 2, not to a view model.
                FragmentAction fragmentAction = new FragmentAction(fragment, 2);
                LegalFormInflater legalFormBinding = LegalFormInflater.FIRST_BINDING;
                CaseFunction legalFormInitializer = new CaseFunction(11, fragmentAction);
                LegalFormTypeFilter legalFormFilter = new LegalFormTypeFilter(0);
                LegalFormViewHolderFactory legalFormLayoutInflater = LegalFormViewHolderFactory.FIRST_LAYOUT_INFLATER;
                delegates[0] = new DslViewBindingListAdapterDelegate(legalFormBinding, legalFormFilter, legalFormInitializer, legalFormLayoutInflater);
                // The divider delegate uses the R.layout.item_divider resource with filter 1, so
                // divider items need no binding class.
                LegalFormViewHolderFactory dividerInitializer = LegalFormViewHolderFactory.SECOND_INITIALIZER;
                LegalFormTypeFilter dividerFilter = new LegalFormTypeFilter(1);
                LegalFormInflater dividerLayoutInflater = LegalFormInflater.SECOND_LAYOUT_INFLATER;
                delegates[1] = new DslListAdapterDelegate(R.layout.item_divider, dividerFilter, dividerInitializer, dividerLayoutInflater);
                AdapterDelegatesManager itemList = new AdapterDelegatesManager(delegates);
                return new AsyncListDifferDelegationAdapter(diffCallback, itemList);
            }
        }
    }

    /**
     * Runs the side-effect cases 8, 13 and 20. Case 20's branch serves any other id that invoke
     * sends here, and expects a VacationsFragment.
     */
    public final void runAction() {
        // Each branch gets its view model through the fragment's getViewModel, then passes an
        // action to Orbit's intent and returns without waiting.
        switch (this.caseId) {
            case 8: {
                // The view model is read through the fragment's getter (its lazy delegate), so the
                // first call here may create it.
                TinEditingViewModel viewModel = ((TinEditingFragment) this.target).getViewModel();
                // The continuation receives the same view model instance that intent runs on.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new UnwrapAndRouteContinuation(viewModel, null));
                return;
            }
            case 13: {
                StatementTemplatesViewModel viewModel = ((StatementTemplatesFragment) this.target).getViewModel();
                // The templates view model gets a reset action with selector 2 and a null
                // continuation.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ResetStateAction(2, null));
                return;
            }
            case 20:
            default: {
                VacationsViewModel viewModel = ((VacationsFragment) this.target).getViewModel();
                // LOADING goes into the load action together with the view model.
                LoadingState state = LoadingState.LOADING;
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new VacationsLoadAction(viewModel, state, null));
                return;
            }
        }
    }

    /**
     * Dispatches on caseId. Cases that only perform an action return Unit, and the rest return the
     * value or factory they build. An id outside 0 to 21 falls to runAction's default, which needs
     * a VacationsFragment.
     */
    @Override
    public final Object invoke() {
        // Read once and shared by every branch that returns Unit.
        Unit unit = Unit.INSTANCE;
        // Routing: ids 0 to 2 go to buildDelegates; 3, 5, 6, 10, 12, 14, 15, 16 and 18 go to
        // createFactory; 4, 7, 17, 19 and 21 go to evaluateFlag; 8, 13, 20 and unknown ids go to
        // runAction. An id sent to the wrong helper falls to that helper's default and fails at
        // its cast, so the helpers' case lists must stay in step with this switch.
        switch (this.caseId) {
            case 0:
                return buildDelegates();
            case 1:
                return buildDelegates();
            case 2:
                return buildDelegates();
            case 3:
                return createFactory();
            case 4:
                return evaluateFlag();
            case 5:
                return createFactory();
            case 6:
                return createFactory();
            case 7:
                return evaluateFlag();
            case 8:
                runAction();
                return unit;
            case 9: {
                // requireContext throws IllegalStateException if the dialog is not attached, so
                // this case must run while the dialog has a context.
                SessionStore sessionStore = SessionStores.create(((ReferralsTermsDialog) this.target).requireContext());
                return new OrdersDelegatesAdapter(sessionStore);
            }
            case 10:
                return createFactory();
            case 11: {
                // Returns the requisite model itself, not a factory. A missing
                // REQUISITE_INFO_ARG_KEY fails at the null check instead of returning null.
                Object model = BundleCompat.getParcelable(((RequisiteInfoFragment) this.target).requireArguments(), "REQUISITE_INFO_ARG_KEY",
                        RequisiteInfoModel.class);
                Intrinsics.checkNotNull(model);
                return (RequisiteInfoModel) model;
            }
            case 12:
                return createFactory();
            case 13:
                runAction();
                return unit;
            case 14:
                return createFactory();
            case 15:
                return createFactory();
            case 16:
                return createFactory();
            case 17:
                return evaluateFlag();
            case 18:
                return createFactory();
            case 19:
                return evaluateFlag();
            case 20:
                runAction();
                return unit;
            case 21:
                return evaluateFlag();
            default:
                runAction();
                return unit;
        }
    }
}
