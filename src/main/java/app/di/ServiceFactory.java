/*
 * Builds, on each get() call, one of 51 objects chosen by the selector fixed at construction:
 * mostly view models, plus a few repositories, stores and sync helpers. Each case collects its
 * dependencies from factory methods and providers on two components, the factory's own
 * AppComponent and the component held by its ServiceGraph. It wraps some of them in CacheHolder,
 * Command or mapper objects and passes them to one constructor. Every valid case ends in a new
 * top-level object, so two calls never return the same instance, though provider-supplied
 * dependencies may be shared. Selectors outside 0 through 50 throw AssertionError.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.h2_2;

import app.acquiring.AcquiringUtilsKt;
import privito.ActsViewModel;
import mappers.ActsInfoMapper;
import app.agent.viewmodel.AgentsViewModel;
import tracking.AnalyticsClientManager;
import appinfo.AppInfo;
import app.home.viewmodel.ApplicationsViewModel;
import statements.approval.ApprovingStatementsViewModel;
import app.auth.AuthViewModel;
import app.auth2.AuthAction;
import app.analytics.auth.AuthAnalytics;
import app.auth3.AuthRepository;
import auth.AuthInteractor;
import auth.prefs.AuthPrefs;
import app.documents.BalanceRepository;
import app.lanlevel.LanleVelCreationViewModel;
import deeplink.DeeplinkBannerMapper;
import cards.CardApi;
import ru.selvotec.feature_location_api.provider.LocationProvider;
import kotlin.jvm.internal.Intrinsics;
import app.ui.misc.CircuitBreakerStateFactory;
import app.identification.country.IdentificationCitizenshipViewModel;
import app.ordercity.CitySearchViewModel;
import clock.CachedClockProvider;
import clock.Clock;
import command.Command;
import companiesapi.CompanyRepository;
import companylist.CompaniesCallbacks;
import app.companies.CompaniesViewModel;
import app.info.CompanyTermsViewModel;
import config.ConfigStore;
import contacts.ContactsViewModel;
import contactsapi.ContactsApi;
import app.contractor.sync.RequisiteViewModel;
import app.ui.diff.ContextHolder;
import app.orders.ContractorSettingsViewModel;
import app.orders.MonthNameResolver;
import identification4.CountryApi;
import identification4.CountryRepository;
import countrysearch.CountryMapper;
import identification.country.CountrySearchViewModel;
import app.config.CacheDao;
import payslips.AppDependencies;
import app.sync2.PendingDocumentCountViewModel;
import storage.PreferencesFactory;
import app.injection.FullNameEditingViewModel;
import app.flow.FunctionsHolder;
import app.flow.IdentityReporter;
import circuit.breaker.CacheHolder;
import app.companies.sync.HomeViewModel;
import feature.home.modules.HomeModuleCoordinator;
import feature.home.modules.HomeModuleLoader;
import identification.IdentificationRepository;
import analytics.docs.IdentificationIntroViewModel;
import coil.ImageLoader;
import app.loader.ImageLoaderBuilder;
import session.timeout.InactivityMonitor;
import javax.inject.Provider;
import app.invite.state.InviteViewModel;
import app.legalform.LegalFormViewModel;
import app.main.MainViewModel;
import mapping.MappingHolder;
import statements.mapping.TemplateMapper;
import messaging.config.MessagingWrapper;
import app.coroutines.MoreModulesRepository;
import navigation.DeeplinkNavigator;
import retrofit2.Retrofit;
import app.news.NewsApi;
import profile.session.NotificationRepository;
import prefs.migration.OmnideskPrefsMigrator;
import options.HolderOption;
import app.viewmodel.OrbitStateViewModel;
import app.orderdetails.OrderDetailsViewModel;
import orders.OrdersViewModel;
import app.actions.OrdersMapViewModel;
import app.paging.PagedListViewModel;
import balances.fetch.MaskParts;
import feature.terms.refresh.PaymentStatusUseCase;
import services.ServicesClient;
import app.cards.PhotoApproveRequestKey;
import auth.pin.PinCreateViewModel;
import app.navigation3.SecurityStore;
import prefs.store.AppPrefs;
import profiledomain.ProfileRepository;
import app.profile.ProfileViewModel;
import orbit.base.ReferralsLinesViewModel;
import auth.presentation.ReplenishmentMappingKt;
import requisitecache.RequisiteCache;
import handlers.FileResultHandler;
import identification.presentation.factory.ProgressFactory;
import app.retry.RetryViewModel;
import ru.selvotec.core.data.security.PinStorage;
import ru.selvotec.core.data.security.UnencryptedPinMigrator;
import app.news3.ScheduleViewModel;
import talbenex.TalbeNexRepository;
import selfemploymentapi.TalbeNexApi;
import app.presentation.ResultViewModel;
import services.ServiceWrapper;
import settings.SettingsProvider;
import app.signconfirm.viewmodel.SignConfirmationViewModel;
import ui.holder.SourceHolder;
import splash.SplashViewModel;
import statementgroups.StatementGroupsRepository;
import statements.api.StatementGroupsApi;
import statements.api.TemplatesApi;
import statements.api.VacationInfoApi;
import statements.presentation.StatementsRepository;
import stories.StorySync;
import app.wrapper.SupportApi;
import banner.SystemBannerHolder;
import taxes2.TaxApi;
import taxdetails.TaxDetailsMapper;
import taxdetails.TaxDetailsProvider;
import taxdetails.TaxStateMapper;
import taxes.TaxesMapping;
import taxi.TaxiRequestRepository;
import taxiapi.TaxiApi;
import statements.actions.StatementTemplatesViewModel;
import feature.terms.agreement.CompanyTermsDependencies;
import techsupport2.TicketCreationViewModel;
import tickets.viewmodel.TicketsViewModel;
import app.phone.TicketRepositories;
import techsupport.TicketTopicsViewModel;
import tin.editing.TinEditingViewModel;
import storage.migration.TokenMigration;
import ui.ListBuilder;
import ui.StatusMapper;
import app.orbit.unwrap.HashCombiner;
import app.orbit.unwrap.ReferralsTermsViewModel;
import app.vacations.VacationApi;
import vacationmapping.MonthDayFormatter;
import app.vacations2.VacationAbilitiesMapper;
import app.vacations2.VacationConfirmationNoticeMapper;
import app.vacations2.VacationMapper;
import app.vacations2.VacationReschedulingStatementMapper;
import app.vacations2.VacationStatusMapper;
import vacations.VacationsViewModel;
import app.screen.lambdas.WithdrawalSourcesViewModel;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * the class their selector yields, for example ContactsViewModel for selector 9.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source for most per-case lookups; cases also read module.component, so a dependency may come
     * from either reference depending on the case.
     */
    public final AppComponent component;
    /**
     * Supplies the static ServiceGraph.create… factories and, through its own component field,
     * another AppComponent reference that several cases read providers from.
     */
    public final ServiceGraph module;
    // Index of the instance this factory builds
    public final int selector;
    
    /**
     * Stores the three arguments unchanged and checks nothing, so an index outside 0 through 50 is
     * accepted here and fails only when get() runs.
     */
    public ServiceFactory(AppComponent router, ServiceGraph graph, int index) {
        this.component = router;
        this.module = graph;
        this.selector = index;
    }
    
    /**
     * Nothing is cached in the factory, so every call repeats all construction and provider
     * lookups for its case.
     */
    @Override
    public final Object get() {
        // Local copies of the final fields; from here on, module.component means the graph's
        // component and component means this factory's, and cases deliberately mix the two.
        ServiceGraph module = this.module;
        final AppComponent component = this.component;
        final int selector = this.selector;
        // Each case returns directly with no fall-through, and every value from 0 to 50 has
        // exactly one case.
        switch (selector) {
            case 0: {
                // Static factory on AppComponent that takes the component as an argument; cases 11
                // and 21 obtain their auth provider the same way.
                CacheHolder authProvider = AppComponent.createAuthProvider(component);
                // Throws NullPointerException if module is null; the returned Class is discarded,
                // so the call acts only as that check before the mapping is built.
                module.getClass();
                ReplenishmentMappingKt replenishmentMapping = new ReplenishmentMappingKt();
                // The second argument is 0 here and 1 in case 10, which otherwise builds an
                // identical SourceHolder; that int is the only difference between the two holders.
                SourceHolder sourceHolder = new SourceHolder(replenishmentMapping, 0);
                // This source has type ra.IdentificationRepository, distinct from the
                // identification.IdentificationRepository built in case 38, and it is always
                // wrapped in a new CacheHolder before use.
                ra.IdentificationRepository identificationSource = component.createIdentificationSource();
                CacheHolder identificationHolder = new CacheHolder(identificationSource);
                return new ActsViewModel(authProvider, sourceHolder, identificationHolder);
            }
            case 1: {
                // Static ServiceGraph factory that takes the graph; case 41 calls it again for its
                // own apiService.
                CacheHolder apiService = ServiceGraph.createApiService(module);
                return new AgentsViewModel(apiService);
            }
            case 2: {
                // The same file-repository factory serves cases 6, 8 and 31; its declared return
                // type is CompanyTermsDependencies.
                CompanyTermsDependencies fileRepository = AppComponent.createFileRepository(component);
                CompanyRepository companyRepository = component.createCompanyRepository();
                // Reads appInfoProvider from module.component rather than from component, then
                // wraps the AppInfo in a Command before handing it on.
                AppInfo appInfo = (AppInfo) module.component.appInfoProvider.get();
                Command appInfoCommand = new Command(appInfo);
                return new CompanyTermsViewModel(fileRepository, companyRepository, appInfoCommand);
            }
            case 3: {
                CompanyRepository companyRepository = component.createCompanyRepository();
                CacheHolder retrofitService = AppComponent.createRetrofitService(component);
                // h2_2 is constructed with the argument 2 here and again in case 15; the value is
                // passed through unchanged.
                h2_2 listBuilder = new h2_2(2);
                // Named in full because the simple name ApplicationsViewModel is imported from
                // app.home.viewmodel and is used by case 15.
                return new app.state.reducers.ApplicationsViewModel(companyRepository, retrofitService, listBuilder);
            }
            case 4: {
                // createJsonService is also used by cases 39 and 42, and each of those pairs it
                // with a notifications repository.
                CacheHolder jsonService = ServiceGraph.createJsonService(module);
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                return new ApprovingStatementsViewModel(jsonService, notifications);
            }
            case 5: {
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                // createInterceptor2 is called on module.component, and its Command is wrapped in
                // a CacheHolder that becomes the view model's first argument.
                Command command = module.component.createInterceptor2();
                CacheHolder commandHolder = new CacheHolder(command);
                return new SignConfirmationViewModel(commandHolder, notifications);
            }
            case 6: {
                CompanyTermsDependencies fileRepository = AppComponent.createFileRepository(component);
                // AcquiringUtilsKt needs no dependencies; case 38 creates another one for its
                // identification repository.
                AcquiringUtilsKt acquiringUtils = new AcquiringUtilsKt();
                return new StatementsRepository(fileRepository, acquiringUtils);
            }
            case 7: {
                BalanceRepository balanceRepository = AppComponent.createBalanceRepository(component);
                // The provider result is cast to FunctionsHolder, so a provider returning another
                // type would fail here with ClassCastException.
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                return new LanleVelCreationViewModel(balanceRepository, functions);
            }
            case 8: {
                CompanyRepository companyRepository = component.createCompanyRepository();
                CompanyTermsDependencies fileRepository = AppComponent.createFileRepository(component);
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                IdentityReporter identityReporter = (IdentityReporter) component.identityReporterProvider.get();
                // CompaniesCallbacks takes no arguments and is created per call, so each
                // CompaniesViewModel gets its own instance.
                CompaniesCallbacks callbacks = new CompaniesCallbacks();
                return new CompaniesViewModel(companyRepository, fileRepository, functions, identityReporter, callbacks);
            }
            case 9: {
                // This case builds the Retrofit service inline. Cases 23, 38, 44 and 45 call
                // HashCombiner.createService with the same "retrofit" and "create(...)" strings.
                Retrofit retrofit = (Retrofit) module.component.retrofitProvider.get();
                // Throws NullPointerException if converterFactory is null; otherwise the call has
                // no effect.
                module.converterFactory.getClass();
                // Kotlin Intrinsics check that throws, naming the parameter, if the provider
                // returned null, before Retrofit is used.
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create builds an implementation of the ContactsApi interface; the
                // result is checked for null and then cast.
                Object created = retrofit.create(ContactsApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                ContactsApi contactsApi = (ContactsApi) created;
                // Built from the inside out: ListBuilder goes into FileResultHandler, that goes
                // into a Command, ServiceWrapper pairs the Command with the API, and a CacheHolder
                // wraps the wrapper.
                ListBuilder listBuilder = new ListBuilder();
                FileResultHandler resultHandler = new FileResultHandler(listBuilder);
                Command resultCommand = new Command(resultHandler);
                ServiceWrapper serviceWrapper = new ServiceWrapper(contactsApi, resultCommand);
                CacheHolder contactsHolder = new CacheHolder(serviceWrapper);
                // The navigator comes from component, not module.component, and is passed
                // unwrapped as the second view-model argument.
                DeeplinkNavigator navigator = (DeeplinkNavigator) component.deeplinkNavigatorProvider.get();
                return new ContactsViewModel(contactsHolder, navigator);
            }
            case 10: {
                // createTicketRepository returns a BalanceRepository; cases 11 and 21 use the same
                // factory.
                BalanceRepository ticketRepository = AppComponent.createTicketRepository(component);
                module.getClass();
                ReplenishmentMappingKt replenishmentMapping = new ReplenishmentMappingKt();
                // Same construction as case 0 except for the int argument, which is 1 here.
                SourceHolder sourceHolder = new SourceHolder(replenishmentMapping, 1);
                ra.IdentificationRepository identificationSource = component.createIdentificationSource();
                CacheHolder identificationHolder = new CacheHolder(identificationSource);
                return new PendingDocumentCountViewModel(ticketRepository, sourceHolder, identificationHolder);
            }
            case 11: {
                BalanceRepository ticketRepository = AppComponent.createTicketRepository(component);
                CacheHolder authProvider = AppComponent.createAuthProvider(component);
                CompanyRepository companyRepository = component.createCompanyRepository();
                ra.IdentificationRepository identificationSource = component.createIdentificationSource();
                CacheHolder identificationHolder = new CacheHolder(identificationSource);
                // authProvider and identificationHolder are both CacheHolder, so swapping them
                // would still compile; the order must match OrbitStateViewModel's constructor.
                return new OrbitStateViewModel(ticketRepository, authProvider, companyRepository, identificationHolder);
            }
            case 12: {
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                return new AuthViewModel(notifications);
            }
            case 13: {
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                return new FullNameEditingViewModel(notifications);
            }
            case 14: {
                // First of two separate createLocalService calls in this case. This result goes
                // straight to the view model, and the second call's result goes into the
                // HomeModuleCoordinator.
                CacheHolder localService = module.createLocalService();
                CompanyRepository companyRepository = component.createCompanyRepository();
                // graphComponent is module.component. The banner navigator and both module loaders
                // come from it, while the navigator passed directly comes from component.
                AppComponent graphComponent = module.component;
                DeeplinkNavigator bannerNavigator = (DeeplinkNavigator) graphComponent.deeplinkNavigatorProvider.get();
                DeeplinkBannerMapper bannerMapper = new DeeplinkBannerMapper(bannerNavigator);
                DeeplinkNavigator navigator = (DeeplinkNavigator) component.deeplinkNavigatorProvider.get();
                // The array is filled by index, with the primary loader first and the alternative
                // loader second; the count 2 passed to fromArray matches the array length.
                Object[] loaders = new Object[2];
                CacheHolder coordinatorService = module.createLocalService();
                loaders[0] = (HomeModuleLoader) graphComponent.homeModuleLoaderProvider.get();
                loaders[1] = (HomeModuleLoader) graphComponent.homeModuleLoaderAltProvider.get();
                SettingsProvider loaderList = SettingsProvider.fromArray(2, loaders);
                // The coordinator gets its own local service plus the two-loader list; case 15
                // assembles a coordinator the same way.
                HomeModuleCoordinator coordinator = new HomeModuleCoordinator(coordinatorService, loaderList);
                return new WithdrawalSourcesViewModel(localService, companyRepository, bannerMapper, navigator, coordinator);
            }
            case 15: {
                CompanyRepository companyRepository = component.createCompanyRepository();
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                CacheHolder retrofitService = AppComponent.createRetrofitService(component);
                PaymentStatusUseCase paymentStatus = (PaymentStatusUseCase) component.paymentStatusProvider.get();
                // Same coordinator assembly as case 14, but with one createLocalService call,
                // because here only the coordinator takes a local service.
                CacheHolder localService = module.createLocalService();
                Object[] loaders = new Object[2];
                AppComponent graphComponent = module.component;
                loaders[0] = (HomeModuleLoader) graphComponent.homeModuleLoaderProvider.get();
                loaders[1] = (HomeModuleLoader) graphComponent.homeModuleLoaderAltProvider.get();
                SettingsProvider loaderList = SettingsProvider.fromArray(2, loaders);
                HomeModuleCoordinator coordinator = new HomeModuleCoordinator(localService, loaderList);
                // The card API comes from the graph component; together with an h2_2 built with 2,
                // it makes up the SystemBannerHolder.
                CardApi cardApi = (CardApi) graphComponent.cardApiProvider.get();
                h2_2 listBuilder = new h2_2(2);
                SystemBannerHolder bannerHolder = new SystemBannerHolder(cardApi, listBuilder);
                DeeplinkNavigator navigator = (DeeplinkNavigator) component.deeplinkNavigatorProvider.get();
                // Seven arguments in a fixed order; companyRepository and functions come first,
                // and the navigator comes last.
                return new ApplicationsViewModel(companyRepository, functions, retrofitService, paymentStatus, coordinator, bannerHolder, navigator);
            }
            case 16: {
                // A new CountryRepository is built around the country API on every call; case 17
                // repeats this construction.
                CountryApi countryApi = (CountryApi) module.component.countryApiProvider.get();
                CountryRepository countryRepository = new CountryRepository(countryApi);
                CacheHolder cacheHolder = new CacheHolder(countryRepository);
                PhotoApproveRequestKey requestKey = new PhotoApproveRequestKey();
                // ProgressFactory receives 3 here and 9 in case 38; the value is passed through
                // unchanged.
                ProgressFactory retryPolicy = new ProgressFactory(3);
                return new IdentificationCitizenshipViewModel(cacheHolder, requestKey, retryPolicy);
            }
            case 17: {
                CountryApi countryApi = (CountryApi) module.component.countryApiProvider.get();
                CountryRepository countryRepository = new CountryRepository(countryApi);
                CacheHolder cacheHolder = new CacheHolder(countryRepository);
                // CountryMapper takes no arguments; with the cached repository, it is all
                // CountrySearchViewModel needs.
                CountryMapper countryMapper = new CountryMapper();
                return new CountrySearchViewModel(cacheHolder, countryMapper);
            }
            case 18: {
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                return new IdentificationIntroViewModel(functions);
            }
            case 19: {
                // PinStorage comes from component.pinStorageProvider, as in cases 21, 24, 38, 40,
                // 43 and 44, and it is InactivityMonitor's only dependency.
                PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
                return new InactivityMonitor(pinStorage);
            }
            case 20: {
                RequisiteViewModel contactsService = AppComponent.createContactsService(component);
                // AuthRepository is built with no arguments; documentsInteractor creates another
                // one for the CacheDao options field.
                AuthRepository authRepository = new AuthRepository();
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                return new LegalFormViewModel(contactsService, authRepository, notifications, functions);
            }
            case 21: {
                BalanceRepository cardsRepository = AppComponent.createCardsRepository(component);
                CacheHolder editorJsService = AppComponent.createEditorJsService(component);
                BalanceRepository ticketRepository = AppComponent.createTicketRepository(component);
                CacheHolder authProvider = AppComponent.createAuthProvider(component);
                CompanyRepository companyRepository = component.createCompanyRepository();
                CacheHolder referralsProvider = AppComponent.createReferralsProvider(component);
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                IdentityReporter identityReporter = (IdentityReporter) component.identityReporterProvider.get();
                AnalyticsClientManager analyticsClient = (AnalyticsClientManager) component.analyticsClientProvider.get();
                PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
                MessagingWrapper messagingWrapper = (MessagingWrapper) component.messagingWrapperProvider.get();
                // Two BalanceRepository arguments and three CacheHolder arguments can be swapped
                // without a compile error, so their order must be kept as HomeViewModel's
                // constructor expects.
                return new HomeViewModel(cardsRepository, editorJsService, ticketRepository, authProvider, companyRepository, referralsProvider, notifications, functions, identityReporter, analyticsClient, pinStorage, messagingWrapper);
            }
            case 22: {
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                RequisiteViewModel contactsService = AppComponent.createContactsService(component);
                // createMoreModulesRepository receives module.component, not component, and its
                // result is wrapped in a CacheHolder.
                MoreModulesRepository moreModules = AppComponent.createMoreModulesRepository(module.component);
                CacheHolder moreModulesHolder = new CacheHolder(moreModules);
                CompanyRepository companyRepository = component.createCompanyRepository();
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                // Wiring runs bottom-up: the mapping goes into MappingHolder.replenishment, the
                // holder becomes the state factory's delegate, and the factory is wrapped in a
                // Command. Both fields are set before the Command is created.
                ReplenishmentMappingKt replenishmentMapping = new ReplenishmentMappingKt();
                MappingHolder mappingHolder = new MappingHolder();
                mappingHolder.replenishment = replenishmentMapping;
                CircuitBreakerStateFactory stateFactory = new CircuitBreakerStateFactory();
                stateFactory.delegate = mappingHolder;
                Command stateCommand = new Command(stateFactory);
                DeeplinkNavigator navigator = (DeeplinkNavigator) component.deeplinkNavigatorProvider.get();
                return new MainViewModel(notifications, contactsService, moreModulesHolder, companyRepository, functions, stateCommand, navigator);
            }
            case 23: {
                // Uses the secondary Retrofit, whereas cases 38, 44 and 45 pass retrofitProvider
                // to the same helper.
                NewsApi newsApi = (NewsApi) HashCombiner.createService((Retrofit) module.component.secondaryRetrofitProvider.get(), "retrofit", NewsApi.class, "create(...)");
                ReplenishmentMappingKt firstMapping = new ReplenishmentMappingKt();
                ReplenishmentMappingKt secondMapping = new ReplenishmentMappingKt();
                // CacheDao receives two separate ReplenishmentMappingKt instances rather than one
                // shared instance.
                CacheDao cacheDao = new CacheDao(newsApi, firstMapping, secondMapping);
                // The cast selects the CacheHolder overload whose second parameter is a
                // HolderOption and passes no option.
                CacheHolder newsHolder = new CacheHolder(cacheDao, (HolderOption) null);
                return new ScheduleViewModel(newsHolder);
            }
            case 24: {
                PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
                // Throws if the provider yields null, so SecurityStore is never built with a null
                // store.
                Intrinsics.checkNotNullParameter(pinStorage, "pinkman");
                return new SecurityStore(pinStorage);
            }
            case 25: {
                CacheHolder referralsProvider = AppComponent.createReferralsProvider(component);
                LocationProvider chatProvider = AppComponent.createChatProvider(component);
                // A plain Clock is passed here, while case 29 wraps a Clock in CachedClockProvider
                // and then in a Command.
                Clock baseClock = new Clock();
                return new OrderDetailsViewModel(referralsProvider, chatProvider, baseClock);
            }
            case 26: {
                // The suggestions API holder is CitySearchViewModel's only dependency.
                CacheHolder suggestionsApi = AppComponent.createSuggestionsApi(component);
                return new CitySearchViewModel(suggestionsApi);
            }
            case 27: {
                // Same referrals and chat providers as case 25, but without the Clock.
                CacheHolder referralsProvider = AppComponent.createReferralsProvider(component);
                LocationProvider chatProvider = AppComponent.createChatProvider(component);
                return new OrdersMapViewModel(referralsProvider, chatProvider);
            }
            case 28: {
                CacheHolder referralsProvider = AppComponent.createReferralsProvider(component);
                // MonthNameResolver takes no arguments and is created per call.
                MonthNameResolver monthNameResolver = new MonthNameResolver();
                return new ContractorSettingsViewModel(referralsProvider, monthNameResolver);
            }
            case 29: {
                CacheHolder referralsProvider = AppComponent.createReferralsProvider(component);
                CompanyRepository companyRepository = component.createCompanyRepository();
                module.getClass();
                // The clock is wrapped twice: CachedClockProvider around a fresh Clock, then a
                // Command around that provider.
                Clock baseClock = new Clock();
                CachedClockProvider cachedClock = new CachedClockProvider(baseClock);
                Command clockCommand = new Command(cachedClock);
                // createPaymentsClient yields a ServicesClient, which becomes OrdersViewModel's
                // last argument.
                ServicesClient paymentsClient = AppComponent.createPaymentsClient(component);
                return new OrdersViewModel(referralsProvider, companyRepository, clockCommand, paymentsClient);
            }
            case 30: {
                ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
                AppDependencies appDependencies = (AppDependencies) component.appDependenciesProvider.get();
                // A new BalanceRepository pairs the profile repository with the app dependencies.
                // Cases 38, 41 and 50 call this constructor with other argument types.
                BalanceRepository balanceRepository = new BalanceRepository(profileRepository, appDependencies);
                return new RetryViewModel(balanceRepository);
            }
            case 31: {
                // Both auth dependencies come from component, while the company and file
                // repositories sit between them in the constructor's order.
                AuthAction authAction = (AuthAction) component.authActionProvider.get();
                CompanyRepository companyRepository = component.createCompanyRepository();
                CompanyTermsDependencies fileRepository = AppComponent.createFileRepository(component);
                AuthAnalytics authAnalytics = (AuthAnalytics) component.authAnalyticsProvider.get();
                return new PinCreateViewModel(authAction, companyRepository, fileRepository, authAnalytics);
            }
            case 32: {
                // Six dependencies, all read through component; editorJsService is the only
                // CacheHolder among them.
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                CacheHolder editorJsService = AppComponent.createEditorJsService(component);
                RequisiteViewModel contactsService = AppComponent.createContactsService(component);
                AuthInteractor authInteractor = (AuthInteractor) component.authInteractorProvider.get();
                MessagingWrapper messagingWrapper = (MessagingWrapper) component.messagingWrapperProvider.get();
                SupportApi supportApi = (SupportApi) component.supportApiProvider.get();
                return new ProfileViewModel(notifications, editorJsService, contactsService, authInteractor, messagingWrapper, supportApi);
            }
            case 33: {
                // Cases 33, 34 and 35 each call createRequestHandler once, so each view model gets
                // the result of its own call.
                CacheHolder requestHandler = ServiceGraph.createRequestHandler(module);
                return new InviteViewModel(requestHandler);
            }
            case 34: {
                CacheHolder requestHandler = ServiceGraph.createRequestHandler(module);
                return new ReferralsLinesViewModel(requestHandler);
            }
            case 35: {
                CacheHolder requestHandler = ServiceGraph.createRequestHandler(module);
                return new ReferralsTermsViewModel(requestHandler);
            }
            case 36: {
                // Builds app.requisites2.RequisitesViewModel, named in full because case 37 builds
                // a different RequisitesViewModel from app.menu.
                BalanceRepository balanceRepository = AppComponent.createBalanceRepository(component);
                CompanyRepository companyRepository = component.createCompanyRepository();
                // Same null guard on module as in case 0, run before the mapper is made.
                module.getClass();
                ActsInfoMapper actsInfoMapper = new ActsInfoMapper(0);
                Command mapperCommand = new Command(actsInfoMapper);
                return new app.requisites2.RequisitesViewModel(balanceRepository, companyRepository, mapperCommand);
            }
            case 37: {
                BalanceRepository balanceRepository = AppComponent.createBalanceRepository(component);
                CompanyRepository companyRepository = component.createCompanyRepository();
                module.getClass();
                // Two separate ActsInfoMapper(0) instances are created: one owned by
                // RequisiteCache and one passed directly, so the cache and the view model do not
                // share a mapper object.
                ActsInfoMapper cacheMapper = new ActsInfoMapper(0);
                RequisiteCache requisiteCache = new RequisiteCache(cacheMapper);
                ActsInfoMapper actsInfoMapper = new ActsInfoMapper(0);
                return new app.menu.RequisitesViewModel(balanceRepository, companyRepository, requisiteCache, actsInfoMapper);
            }
            case 38: {
                AppComponent graphComponent = module.component;
                // graphComponent also feeds createMoreModulesRepository below, so both the API and
                // the modules repository come from module.component.
                TalbeNexApi talbeNexApi = (TalbeNexApi) HashCombiner.createService((Retrofit) graphComponent.retrofitProvider.get(), "retrofit", TalbeNexApi.class, "create(...)");
                AcquiringUtilsKt acquiringUtils = new AcquiringUtilsKt();
                ActsInfoMapper actsInfoMapper = new ActsInfoMapper(0);
                // The state factory is configured through a field rather than a constructor, here
                // with the ActsInfoMapper as its delegate, whereas case 22 uses a MappingHolder.
                CircuitBreakerStateFactory stateFactory = new CircuitBreakerStateFactory();
                // These fields are set before the repository is used by TalbeNexRepository;
                // each must be set, or it stays at its default when the repository is built.
                stateFactory.delegate = actsInfoMapper;
                PhotoApproveRequestKey requestKey = new PhotoApproveRequestKey();
                ProgressFactory retryPolicy = new ProgressFactory(9);
                // This is identification.IdentificationRepository, not the ra type used in cases
                // 0, 10 and 11; it takes the acquiring mapper, state factory, request key and
                // retry policy built just above.
                IdentificationRepository identificationRepository = new IdentificationRepository();
                identificationRepository.acquiringMapper = acquiringUtils;
                identificationRepository.stateFactory = stateFactory;
                identificationRepository.requestKey = requestKey;
                identificationRepository.retryPolicy = retryPolicy;
                TalbeNexRepository talbeNexRepository = new TalbeNexRepository(talbeNexApi, identificationRepository);
                MoreModulesRepository moreModules = AppComponent.createMoreModulesRepository(graphComponent);
                // The repository nests two levels deep: the API and the identification repository
                // form TalbeNexRepository, which is then paired with the modules repository in a
                // BalanceRepository.
                BalanceRepository resultRepository = new BalanceRepository(talbeNexRepository, moreModules);
                FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                RequisiteViewModel contactsService = AppComponent.createContactsService(component);
                PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
                // ResultViewModel gets the nested repository plus four dependencies read from
                // component.
                return new ResultViewModel(resultRepository, functions, notifications, contactsService, pinStorage);
            }
            case 39: {
                // Builds statements.presentation.state.StatementsViewModel; case 42 builds a
                // different StatementsViewModel that also takes a company repository.
                CacheHolder jsonService = ServiceGraph.createJsonService(module);
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                return new statements.presentation.state.StatementsViewModel(jsonService, notifications);
            }
            case 40: {
                AuthInteractor authInteractor = (AuthInteractor) component.authInteractorProvider.get();
                // Three slots are filled in a fixed order: token migration, unencrypted PIN
                // migration, then prefs migration. The list keeps that order.
                Object[] migrations = new Object[3];
                // appPrefs() supplies the store that the token migration receives together with a
                // new AuthPrefs.
                AppPrefs sessionStore = component.appPrefs();
                Object authPrefsDefault = AuthPrefs.DEFAULT;
                // The application Context is read from the ContextHolder field;
                // checkNotNullFromProvides throws NullPointerException if it is null, so AuthPrefs
                // never receives null.
                ContextHolder contextHolder = component.appContext;
                Context appContext = contextHolder.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(appContext);
                AuthPrefs authPrefs = new AuthPrefs(appContext);
                migrations[0] = new TokenMigration(sessionStore, authPrefs);
                // The PIN migrator's context comes from contextProvider, a different source from
                // the contextHolder.context used for AuthPrefs and the prefs file.
                Context context = (Context) component.contextProvider.get();
                PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
                // Throws NullPointerException if pinMigratorModule is null; the two checks that
                // follow throw if the context or the PIN storage is null.
                component.pinMigratorModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(pinStorage, "pinkman");
                migrations[1] = new UnencryptedPinMigrator(context, pinStorage);
                // The prefs migration takes three inputs: a context from the provider, the config
                // store, and a PreferencesFactory built from the holder's context with the
                // argument 3.
                Context prefsContext = (Context) component.contextProvider.get();
                ConfigStore configStore = component.createConfigStore();
                Context fileContext = contextHolder.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(fileContext);
                PreferencesFactory prefsFile = new PreferencesFactory(fileContext, 3);
                // Same null guard, this time on prefsMigratorModule, run before the prefs context
                // is checked.
                component.prefsMigratorModule.getClass();
                Intrinsics.checkNotNullParameter(prefsContext, "context");
                migrations[2] = new OmnideskPrefsMigrator(prefsContext, configStore, prefsFile);
                // The count 3 matches the array length. The list is wrapped in FileResultHandler,
                // the same type that case 9 wraps around a ListBuilder.
                SettingsProvider migrationList = SettingsProvider.fromArray(3, migrations);
                FileResultHandler migrationHandler = new FileResultHandler(migrationList);
                // SplashViewModel receives the auth interactor and the wrapped migration list.
                return new SplashViewModel(authInteractor, migrationHandler);
            }
            case 41: {
                // The templates API comes from module.component and is paired with a
                // TemplateMapper in MaskParts, the same holder type that case 50 uses for
                // vacations.
                TemplatesApi templatesApi = AppComponent.createTemplatesApi(module.component);
                TemplateMapper maskWordSource = new TemplateMapper();
                MaskParts maskParts = new MaskParts(templatesApi, maskWordSource);
                // CacheHolder gets a second argument of 0 here, for the groups holder below and in
                // case 44, and only one argument in the other cases.
                CacheHolder templatesHolder = new CacheHolder(maskParts, 0);
                AppComponent graphComponent = module.component;
                // secondaryRetrofitProvider is read twice in this case, once for the groups API
                // and once for the vacation API, and each read is checked separately.
                Retrofit retrofit = (Retrofit) graphComponent.secondaryRetrofitProvider.get();
                // Null guard on settingsHolder; authHolder gets the same guard before the vacation
                // API is created.
                graphComponent.settingsHolder.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create yields the StatementGroupsApi implementation; the null check and
                // cast follow case 9.
                Object createdGroupsApi = retrofit.create(StatementGroupsApi.class);
                Intrinsics.checkNotNullExpressionValue(createdGroupsApi, "create(...)");
                StatementGroupsApi groupsApi = (StatementGroupsApi) createdGroupsApi;
                ReplenishmentMappingKt replenishmentMapping = new ReplenishmentMappingKt();
                StatementGroupsRepository groupsRepository = new StatementGroupsRepository(groupsApi, replenishmentMapping);
                CacheHolder groupsHolder = new CacheHolder(groupsRepository, 0);
                CacheHolder apiService = ServiceGraph.createApiService(module);
                ProfileRepository profileRepository = (ProfileRepository) graphComponent.profileRepositoryProvider.get();
                Retrofit vacationRetrofit = (Retrofit) graphComponent.secondaryRetrofitProvider.get();
                graphComponent.authHolder.getClass();
                Intrinsics.checkNotNullParameter(vacationRetrofit, "retrofit");
                // The vacation API is created inline, wrapped with a new PhotoApproveRequestKey in
                // a ServiceWrapper, and paired with the profile repository in a BalanceRepository.
                Object createdVacationApi = vacationRetrofit.create(VacationInfoApi.class);
                Intrinsics.checkNotNullExpressionValue(createdVacationApi, "create(...)");
                VacationInfoApi vacationInfoApi = (VacationInfoApi) createdVacationApi;
                PhotoApproveRequestKey requestKey = new PhotoApproveRequestKey();
                ServiceWrapper vacationWrapper = new ServiceWrapper(vacationInfoApi, requestKey);
                BalanceRepository vacationRepository = new BalanceRepository(profileRepository, vacationWrapper);
                // The arguments are, in order, the templates holder, the groups holder, the API
                // service and the vacation repository. Three of them are CacheHolder, so swapping
                // those would still compile.
                return new StatementTemplatesViewModel(templatesHolder, groupsHolder, apiService, vacationRepository);
            }
            case 42: {
                CompanyRepository companyRepository = component.createCompanyRepository();
                // Builds app.statements.StatementsViewModel, which takes the company repository
                // first, unlike the view model in case 39.
                CacheHolder jsonService = ServiceGraph.createJsonService(module);
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                return new app.statements.StatementsViewModel(companyRepository, jsonService, notifications);
            }
            case 43: {
                BalanceRepository cardsRepository = AppComponent.createCardsRepository(component);
                Context context = (Context) component.contextProvider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // A Coil ImageLoader is built from the context on every call, so each StorySync
                // gets a new loader.
                ImageLoader imageLoader = new ImageLoaderBuilder(context).build();
                PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
                // contextProvider is read a second time, this time for StorySync itself.
                Context storyContext = (Context) component.contextProvider.get();
                return new StorySync(cardsRepository, imageLoader, pinStorage, storyContext);
            }
            case 44: {
                // TaxiApi is passed to CountryRepository, the same class that case 16 builds
                // around CountryApi.
                TaxiApi taxiApi = (TaxiApi) HashCombiner.createService((Retrofit) module.component.retrofitProvider.get(), "retrofit", TaxiApi.class, "create(...)");
                CountryRepository taxiRepository = new CountryRepository(taxiApi);
                // Held with the extra 0 argument, unlike the one-argument CacheHolder in case 16.
                CacheHolder cacheHolder = new CacheHolder(taxiRepository, 0);
                PinStorage pinStorage = (PinStorage) component.pinStorageProvider.get();
                return new TaxiRequestRepository(cacheHolder, pinStorage);
            }
            case 45: {
                // The tax mapping is assembled bottom-up: StatusMapper goes into TaxStateMapper,
                // and that plus TaxDetailsMapper go into TaxDetailsProvider.
                TaxApi taxApi = (TaxApi) HashCombiner.createService((Retrofit) module.component.retrofitProvider.get(), "retrofit", TaxApi.class, "create(...)");
                TaxDetailsMapper detailsMapper = new TaxDetailsMapper();
                StatusMapper statusMapper = new StatusMapper();
                TaxStateMapper stateMap = new TaxStateMapper(statusMapper);
                TaxDetailsProvider detailsProvider = new TaxDetailsProvider(detailsMapper, stateMap);
                // TaxesMapping gets its API and details provider through fields, and both are set
                // before the object goes into the CacheHolder.
                TaxesMapping paginationController = new TaxesMapping();
                paginationController.taxApi = taxApi;
                paginationController.taxDetailsProvider = detailsProvider;
                CacheHolder cacheHolder = new CacheHolder(paginationController);
                return new PagedListViewModel(cacheHolder);
            }
            case 46: {
                // Cases 46, 47 and 48 each call createTicketRepositories once per build.
                TicketRepositories ticketRepositories = ServiceGraph.createTicketRepositories(module);
                return new TicketCreationViewModel(ticketRepositories);
            }
            case 47: {
                TicketRepositories ticketRepositories = ServiceGraph.createTicketRepositories(module);
                return new TicketTopicsViewModel(ticketRepositories);
            }
            case 48: {
                TicketRepositories ticketRepositories = ServiceGraph.createTicketRepositories(module);
                // The ContextHolder comes from contextHolderProvider, not from the appContext
                // field that case 40 reads.
                ContextHolder contextHolder = (ContextHolder) component.contextHolderProvider.get();
                return new TicketsViewModel(ticketRepositories, contextHolder);
            }
            case 49: {
                NotificationRepository notifications = AppComponent.createNotificationsRepository(component);
                return new TinEditingViewModel(notifications);
            }
            case 50: {
                CompanyRepository companyRepository = component.createCompanyRepository();
                // Uses the private documentsInteractor helper instead of createTicketRepository,
                // so this repository is built from provider31 and provider32.
                BalanceRepository ticketRepository = documentsInteractor(component);
                AppComponent graphComponent = module.component;
                ProfileRepository profileRepository = (ProfileRepository) graphComponent.profileRepositoryProvider.get();
                VacationApi vacationApi = AppComponent.createVacationApi(graphComponent);
                MonthDayFormatter monthDayFormatter = new MonthDayFormatter();
                VacationStatusMapper statusMapper = new VacationStatusMapper();
                VacationConfirmationNoticeMapper confirmationNoticeMapper = new VacationConfirmationNoticeMapper();
                VacationReschedulingStatementMapper reschedulingStatementMapper = new VacationReschedulingStatementMapper();
                VacationAbilitiesMapper abilitiesMapper = new VacationAbilitiesMapper();
                // VacationMapper takes five sub-mappers, each created fresh with no arguments, in
                // the order its constructor expects.
                VacationMapper vacationMapper = new VacationMapper(monthDayFormatter, statusMapper, confirmationNoticeMapper, reschedulingStatementMapper, abilitiesMapper);
                // The vacation API and mapper go into MaskParts, which is then paired with the
                // profile repository in a BalanceRepository.
                MaskParts vacationParts = new MaskParts(vacationApi, vacationMapper);
                BalanceRepository vacationsRepository = new BalanceRepository(profileRepository, vacationParts);
                // ticketRepository and vacationsRepository are both BalanceRepository, so their
                // positions must not be swapped.
                return new VacationsViewModel(companyRepository, ticketRepository, vacationsRepository);
            }
            default:
                // Any selector outside 0 through 50 ends here; for example, selector 51 gives an
                // AssertionError whose message is "51".
                throw new AssertionError(selector);
        }
    }

    /**
     * The documents interactor (the documents repository and the profile repository), as the
     * vacations' confirmation notice is fetched through it (getSignDocument, DocumentIdLoad).
     */
    private static BalanceRepository documentsInteractor(AppComponent component) {
        // Retrofit here comes from provider31, a different provider from the retrofitProvider and
        // secondaryRetrofitProvider used in get().
        Retrofit retrofit = (Retrofit) component.provider31.get();
        // CacheDao is built empty here, unlike in case 23, and its three fields are set before it
        // is handed to the documents repository.
        CacheDao mappers = new CacheDao();
        mappers.primary = new ReplenishmentMappingKt();
        mappers.secondary = new ActsInfoMapper(0);
        mappers.options = new AuthRepository();
        // DocumentsRepositoryImpl gets the context from component.context, a DocumentsApi created
        // by this Retrofit, and the mapper holder.
        documentsdata.DocumentsRepositoryImpl documents = new documentsdata.DocumentsRepositoryImpl(
                (Context) component.context.get(), retrofit.create(app.documents3.DocumentsApi.class), mappers);
        // The profile repository is cast to profiledata.ProfileRepository, a different type from
        // the profiledomain.ProfileRepository read in get().
        return new BalanceRepository(documents, (profiledata.ProfileRepository) component.provider32.get());
    }
}
