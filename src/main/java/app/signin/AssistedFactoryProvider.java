/*
 * Packs many small no-argument callbacks into one Function0 class: lambdaId picks the branch that
 * invoke runs, target is the object that branch works on, and argument is the extra value it was
 * created with. Most ids build a view model for one screen. They read the screen's injected
 * factory, throw UninitializedPropertyAccessException if it was never set, then wire repositories
 * taken from the factory's router, its component and the app component around the argument. Ids 1
 * and 2 run a side effect through dispatch and return Unit. Any id outside 0 to 12 opens
 * SharedPreferences instead, and every view-model branch constructs a new view model on each call.
 */
package app.signin;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.app.Application;

import androidx.viewpager2.widget.ViewPager2;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ProviderHolder19;
import app.di.ProviderHolder22;
import app.di.ProviderHolder23;
import app.di.ProviderHolder21;
import app.di.ProviderRouter;
import app.di.ProviderHolder17;
import app.di.ComponentHolderA;
import app.di.ComponentHolderD;
import app.di.TargetHolder;
import app.di.ProviderHolder45;

import attachments.AttachmentsViewModel;

import app.auth3.AuthRepository;

import homeadapter.AutoScrollPageCallback;

import app.flow.FunctionsHolder;

import viewmodel.SystemBannerFaqViewModel;

import unnamed.StringHelper;

import app.config.CacheDao;

import deeplink2.DeepLinkHandler;

import kotlin.jvm.functions.Function0;

import circuit.breaker.CacheHolder;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.location.LocationRepository;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import auth.presentation.ReplenishmentMappingKt;

import retrofit2.Retrofit;

import app.news.NewsApi;

import module.load.NewsDetailsViewModel;

import profile.session.NotificationRepository;

import orders.mapping.OrderBadgeMapper;
import orders.mapping.OrderUiMapper;

import app.viewbinding.PagerBinding;

import profiledomain.ProfileRepository;

import app.referrals.filter.InviteeModel;

import app.documents.BalanceRepository;
import app.documents.SigningRepository;

import app.datepicker.RescheduleViewModel;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignOtpConfirmationFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;
import ru.selvotec.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_referrals.domain.model.InviteeStatus;
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_system_banner.presentation.dialog.SystemBannerFaqDialog;
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo;
import ru.selvotec.feature_taxes.domain.model.TaxModel;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;

import kotlin.jvm.internal.Intrinsics;


import app.simplesign.api.SimpleSignApi;

import app.simplesign.repository.SimpleSignConfirmationRepository;

import app.signing.StatementAttachmentsViewModel;

import storage.PreferencesFactory;

import app.ui.mappers.StreetSearchViewModel;

import tax.details.TaxDetailsUtils;
import tax.details.TaxDetailsViewModel;

import app.orders2.CompanySelectionViewModel;
import app.orders2.UserOrdersFragment2;

import app.vacations.VacationApi;

import balances.fetch.MaskParts;

import app.vacations2.VacationAbilitiesMapper;
import app.vacations2.VacationConfirmationNoticeMapper;
import app.vacations2.VacationKindMapper;
import app.vacations2.VacationMapper;
import app.vacations2.VacationReschedulingStatementMapper;
import app.vacations2.VacationStatusMapper;

import app.orders3.OrderViewModel;

public final class AssistedFactoryProvider extends Lambda implements Function0 {
    /**
     * The object the chosen branch casts and works on: a fragment or dialog for view-model ids, a
     * view holder or location repository for side-effect ids, an Application for the default.
     */
    public final Object target;
    /**
     * The extra value for the branch, cast to whatever type that branch expects; most view-model
     * branches pass it straight into the new view model.
     */
    public final Object argument;
    public final int lambdaId;

    /**
     * Parameter order is target, then id, then argument. The caller must pair each id with the
     * target and argument types its branch casts to, or invoke fails with ClassCastException.
     */
    public AssistedFactoryProvider(Object assistedFactory, int i3, Object assistedFactory2) {
        super(0);
        this.lambdaId = i3;
        this.target = assistedFactory;
        this.argument = assistedFactory2;
    }

    /**
     * Side-effect branches shared by invoke for ids 1 and 2; any other id falls into the default
     * branch, which treats target as a LocationRepository.
     */
    public final void dispatch() {
        switch (this.lambdaId) {
            case 1: {
                // The target is the adapter-delegate view holder; its binding is cast to
                // PagerBinding to reach the ViewPager2 it holds.
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) this.target;
                ViewPager2 viewPager = ((PagerBinding) adapterDelegateBuilder.getBinding()).viewPager;
                AutoScrollPageCallback autoScrollPageCallback = (AutoScrollPageCallback) this.argument;
                // After this call the auto-scroll callback receives this pager's page-change
                // events.
                viewPager.registerOnPageChangeCallback(autoScrollPageCallback);
                break;
            }
            default: {
                // Stops location updates that were delivered to this callback through the
                // repository's fused location client.
                FusedLocationProviderClient client = ((LocationRepository) this.target).client;
                LocationCallback callback = (LocationCallback) this.argument;
                client.removeLocationUpdates(callback);
                break;
            }
        }
    }

    @Override // function.Function0
    public final Object invoke() {
        // The side-effect branches return this Unit, so invoke still yields a value as Function0
        // requires.
        final Object instance = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                ProviderHolder17 simpleSignFactory = ((SimpleSignOtpConfirmationFragment) this.target).assistedFactory;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached and only ends the branch for Java's flow rules; every
                // guarded branch below uses the same pair.
                if (simpleSignFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                SignDocument simpleSignDocument = (SignDocument) this.argument;
                ProviderRouter t = simpleSignFactory.router;
                // The notifications repository comes from the router's component, while Retrofit
                // and the profile repository come from the app component behind the router's
                // scope.
                final NotificationRepository notificationRepository = AppComponent.createNotificationsRepository(t.component);
                AppComponent appComponent = t.scope.appComponent;
                // A SimpleSignApi proxy is created from the shared Retrofit instance on every call
                // to this branch.
                final SimpleSignApi simpleSignApi = ((Retrofit) appComponent.retrofitProvider.get()).create(SimpleSignApi.class);
                // The view model receives the notifications repository, a BalanceRepository over
                // the sign-confirmation repository and the profile repository, a new interactor,
                // and the SignDocument passed as argument.
                return new SimpleSignConfirmationViewModel(notificationRepository, new BalanceRepository(new SimpleSignConfirmationRepository(simpleSignApi, new AuthRepository()), (ProfileRepository) appComponent.profileRepositoryProvider.get()), new SimpleSignInteractor(), simpleSignDocument);
            }
            case 1:
                dispatch();
                return instance;
            case 2:
                dispatch();
                return instance;
            case 3: {
                ProviderHolder19 assistedFactory = ((NewsDetailsFragment) this.target).viewModelFactory;
                if (assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                // The String argument goes unchanged into the view model's first constructor
                // parameter; this branch has no null check on it.
                final String tickMarginEnd = (String) this.argument;
                Retrofit retrofit = (Retrofit) assistedFactory.router.scope.appComponent.retrofitProvider.get();
                NewsApi newsApi = retrofit.create(NewsApi.class);
                ReplenishmentMappingKt replenishmentMappingKt = new ReplenishmentMappingKt();
                StringHelper stringHelper = null;
                final ReplenishmentMappingKt replenishmentMappingKt2 = new ReplenishmentMappingKt();
                // The dao gets the NewsApi and two separate ReplenishmentMappingKt instances; the
                // CacheHolder wrapping it gets the dao and a null StringHelper.
                final CacheDao dao = new CacheDao(newsApi, replenishmentMappingKt, replenishmentMappingKt2);
                return new NewsDetailsViewModel(tickMarginEnd, new CacheHolder(dao, stringHelper));
            }
            case 4: {
                // This fragment exposes its factory through a getter rather than a field; the
                // suggestions API is built from the router's component.
                ProviderHolder21 streetSearchHelper = ((OrdersStreetSearchFragment) this.target).getStreetSearchHelper();
                if (streetSearchHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                final String orderId2 = (String) this.argument;
                return new StreetSearchViewModel(orderId2, AppComponent.createSuggestionsApi(streetSearchHelper.router.component));
            }
            case 5: {
                ProviderHolder22 viewModelAssistedFactory = ((UserOrdersFragment2) this.target).viewModelFactory;
                if (viewModelAssistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                // getBidStatus is called on this value below, so a null status fails with
                // NullPointerException.
                UserOrderStatus userOrderStatus = (UserOrderStatus) this.argument;
                ProviderRouter t = viewModelAssistedFactory.router;
                final CacheHolder ordersProvider = AppComponent.createReferralsProvider(t.component);
                // The result of getClass is discarded; its only effect is a NullPointerException
                // when scope is null.
                t.scope.getClass();
                // A new OrderUiMapper over a new OrderBadgeMapper is made on every call.
                return new CompanySelectionViewModel(ordersProvider, userOrderStatus.getBidStatus(), new OrderUiMapper(new OrderBadgeMapper()));
            }
            case 6: {
                ProviderHolder23 viewModelAssistedFactory2 = ((WorkTimeSheetVerificationFragment) this.target).factory;
                if (viewModelAssistedFactory2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                String string = (String) this.argument;
                // The String argument and the referrals provider from the router's component are
                // the only inputs of this view model.
                return new OrderViewModel(string, AppComponent.createReferralsProvider(viewModelAssistedFactory2.router.component));
            }
            case 7: {
                // The factory is only checked for being set; the InviteeModel is built from the
                // InviteeStatus argument alone.
                if (((ReferralsInviteeFilterFragment) this.target).assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                InviteeModel inviteeModel = new InviteeModel((InviteeStatus) this.argument);
                return inviteeModel;
            }
            case 8: {
                ComponentHolderA viewModelAssistedFactory3 = ((StatementAttachmentsFragment) this.target).viewModelFactory;
                if (viewModelAssistedFactory3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                StatementModel statementModel3 = (StatementModel) this.argument;
                // A null statement is rejected with IllegalArgumentException; ids 9 and 12 use the
                // same guard and message.
                if (statementModel3 == null) {
                    String requiredValueWasNull = "Required value was null.".toString();
                    throw new IllegalArgumentException(requiredValueWasNull);
                }
                // Attachments need only the statement and the network repository supplied from the
                // router's scope.
                return new AttachmentsViewModel(statementModel3, ActivityComponentImpl.provideNetworkRepository(viewModelAssistedFactory3.router.scope));
            }
            case 9: {
                ComponentHolderD viewModelAssistedFactory4 = ((StatementDetailsFragment) this.target).componentHolder;
                if (viewModelAssistedFactory4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                StatementModel statementModel = (StatementModel) this.argument;
                if (statementModel == null) {
                    String requiredValueWasNull2 = "Required value was null.".toString();
                    throw new IllegalArgumentException(requiredValueWasNull2);
                }
                ProviderRouter t = viewModelAssistedFactory4.router;
                // Two dependencies come from the activity scope (network repository and preference
                // store) and three from the component (ticket, signing and notifications
                // repositories); they are passed in the constructor's order.
                final CacheHolder networkRepo = ActivityComponentImpl.provideNetworkRepository(t.scope);
                final BalanceRepository ticketRepository = AppComponent.createTicketRepository(t.component);
                final SigningRepository profileRepository = AppComponent.createProfileRepository(t.component);
                final NotificationRepository notificationsRepository = AppComponent.createNotificationsRepository(t.component);
                final PreferencesFactory provideStore = ActivityComponentImpl.provideStore(t.scope);
                return new StatementAttachmentsViewModel(statementModel, networkRepo, ticketRepository, profileRepository, notificationsRepository, provideStore);
            }
            case 10: {
                TargetHolder viewModelAssistedFactory5 = ((SystemBannerFaqDialog) this.target).presenter;
                if (viewModelAssistedFactory5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                SystemBannerFaqInfo systemBannerFaqInfo = (SystemBannerFaqInfo) this.argument;
                final ProviderRouter t = viewModelAssistedFactory5.router;
                // Both dependencies are read from the component's providers on each call; the FAQ
                // info argument is passed on unchanged, including null.
                final FunctionsHolder functionsHolder = (FunctionsHolder) t.component.functionsProvider.get();
                final DeepLinkHandler deeplinkRouter = (DeepLinkHandler) t.component.deeplinkNavigatorProvider.get();
                return new SystemBannerFaqViewModel(systemBannerFaqInfo, functionsHolder, deeplinkRouter);
            }
            case 11: {
                // Only the fragment's router field is checked; the view model is built from the
                // TaxModel argument and a new TaxDetailsUtils.
                if (((TaxDetailsFragment) this.target).router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                TaxDetailsViewModel taxDetailsViewModel = new TaxDetailsViewModel((TaxModel) this.argument, new TaxDetailsUtils());
                return taxDetailsViewModel;
            }
            case 12: {
                // The factory field is cast to ProviderHolder45 first, so a set field of another
                // type fails with ClassCastException before the null check runs.
                ProviderHolder45 companyToolbarHelper = (ProviderHolder45) ((VacationReschedulingFragment) this.target).viewModelAssistedFactory;
                if (companyToolbarHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                String scheduleId = (String) this.argument;
                if (scheduleId == null) {
                    String requiredValueWasNull3 = "Required value was null.".toString();
                    throw new IllegalArgumentException(requiredValueWasNull3);
                }
                ProviderRouter t = companyToolbarHelper.router;
                final CacheHolder networkRepo2 = ActivityComponentImpl.provideNetworkRepository(t.scope);
                AppComponent appComponent = t.scope.appComponent;
                final ProfileRepository profileRepository = (ProfileRepository) appComponent.profileRepositoryProvider.get();
                // VacationApi from the app component feeds MaskParts together with a
                // VacationMapper made from five new sub-mappers; BalanceRepository then joins that
                // with the profile repository.
                final VacationApi vacationApi = AppComponent.createVacationApi(appComponent);
                final VacationKindMapper vacationKindMapper = new VacationKindMapper();
                final VacationStatusMapper vacationStatusMapper = new VacationStatusMapper();
                final VacationConfirmationNoticeMapper vacationConfirmationNoticeMapper = new VacationConfirmationNoticeMapper();
                final VacationReschedulingStatementMapper vacationReschedulingStatementMapper = new VacationReschedulingStatementMapper();
                final VacationAbilitiesMapper vacationAbilitiesMapper = new VacationAbilitiesMapper();
                final MaskParts maskParts = new MaskParts(vacationApi, new VacationMapper(vacationKindMapper, vacationStatusMapper, vacationConfirmationNoticeMapper, vacationReschedulingStatementMapper, vacationAbilitiesMapper));
                // The reschedule view model receives the checked schedule id, the scoped network
                // repository and that BalanceRepository.
                return new RescheduleViewModel(scheduleId, networkRepo2, new BalanceRepository(profileRepository, maskParts));
            }
            default: {
                // Default branch: target is an Application and argument is the preferences file
                // name; mode 0 is Context.MODE_PRIVATE, and Android returns the same instance for
                // the same name within a process.
                Application application = (Application) this.target;
                String string2 = (String) this.argument;
                return application.getSharedPreferences(string2, 0);
            }
        }
    }
}
