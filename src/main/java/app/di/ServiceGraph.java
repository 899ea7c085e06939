package app.di;

import mappers.ActsInfoMapper;
import wallet.api.AgentsApi;
import android.content.Context;
import app.cache4.CacheFactory;
import repository.CompanyRepository;
import app.config.CacheDao;
import app.scripting.EventDao;
import circuit.breaker.CacheHolder;
import identification.IdentificationRepository;
import defaults.ReferralsCacheFactory;
import logging.ScriptLogger;
import tickets.AttachmentMapper;
import tickets.TicketMapper;
import tickets.TicketMessageMapper;
import mapping.TicketSource;
import tickets.TicketWrapper;
import retrofit2.Retrofit;
import dagger.internal.MapBuilder;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import app.download.SupportFieldRepository;
import profiledomain.ProfileRepository;
import app.cards.PhotoApproveRequestKey;
import app.cache.item.ItemCacheHolder;
import app.referrals.network.ReferralsApi;
import auth.presentation.ReplenishmentMappingKt;
import kotlin.jvm.internal.Intrinsics;
import scope.GraphScope;
import script.ScriptCompiler;
import script.ScriptContext;
import script.ScriptEngine;
import script.ScriptExecutor;
import script.ScriptLoader;
import script.ScriptOptimizer;
import script.ScriptResolver;
import script.ScriptScanner;
import script.ScriptTokenizer;
import dagger.hilt.android.components.ViewModelComponent;
import referral.ReferralsMapper;
import feature.cache.FeatureStore;
import app.phone.TicketRepositories;
import ui.CircuitBreakerStateMapper;
import ui.ListBuilder;

/**
 * Graph of per-index service factories built over one AppComponent; each factory gets this graph
 * so it can reach sibling bindings.
 */
public final class ServiceGraph implements ViewModelComponent, GraphScope {
    /**
     * Shared root for every factory below; the static builders read their providers from it.
     */
    public final AppComponent component;
    /**
     * Kept as passed in; the builders below make their own ReplenishmentMappingKt instances
     * instead of using this one.
     */
    public final ReplenishmentMappingKt converterFactory;
    public final ServiceFactory provider0;
    public final ServiceFactory provider1;
    public final ServiceFactory provider2;
    public final ServiceFactory provider3;
    public final ServiceFactory provider4;
    public final ServiceFactory provider5;
    public final ServiceFactory provider6;
    public final ServiceFactory provider7;
    public final ServiceFactory provider8;
    public final ServiceFactory provider9;
    public final ServiceFactory provider10;
    public final ServiceFactory provider11;
    public final ServiceFactory provider12;
    public final ServiceFactory provider13;
    public final ServiceFactory provider14;
    public final ServiceFactory provider15;
    public final ServiceFactory provider16;
    public final ServiceFactory provider17;
    public final ServiceFactory provider18;
    public final ServiceFactory provider19;
    public final ServiceFactory provider20;
    public final ServiceFactory provider21;
    public final ServiceFactory provider22;
    public final ServiceFactory provider23;
    public final ServiceFactory provider24;
    public final ServiceFactory provider25;
    public final ServiceFactory provider26;
    public final ServiceFactory provider27;
    public final ServiceFactory provider28;
    public final ServiceFactory provider29;
    public final ServiceFactory provider30;
    public final ServiceFactory provider31;
    public final ServiceFactory provider32;
    public final ServiceFactory provider33;
    public final ServiceFactory provider34;
    public final ServiceFactory provider35;
    public final ServiceFactory provider36;
    public final ServiceFactory provider37;
    public final ServiceFactory provider38;
    public final ServiceFactory provider39;
    public final ServiceFactory provider40;
    public final ServiceFactory provider41;
    public final ServiceFactory provider42;
    public final ServiceFactory provider43;
    public final ServiceFactory provider44;
    public final ServiceFactory provider45;
    public final ServiceFactory provider46;
    public final ServiceFactory provider47;
    public final ServiceFactory provider48;
    public final ServiceFactory provider49;
    public final ServiceFactory provider50;

    /**
     * The balanceStore argument is accepted but not stored.
     */
    public ServiceGraph(AppComponent component, ServiceComponentImpl balanceStore, ReplenishmentMappingKt converterFactory) {
        this.component = component;
        this.converterFactory = converterFactory;
        // Each factory is told its own index, 0 to 50; the index must match the binding that
        // factory resolves, so reordering or renumbering these lines changes which service each
        // field yields.
        this.provider0 = new ServiceFactory(component, this, 0);
        this.provider1 = new ServiceFactory(component, this, 1);
        this.provider2 = new ServiceFactory(component, this, 2);
        this.provider3 = new ServiceFactory(component, this, 3);
        this.provider4 = new ServiceFactory(component, this, 4);
        this.provider5 = new ServiceFactory(component, this, 5);
        this.provider6 = new ServiceFactory(component, this, 6);
        this.provider7 = new ServiceFactory(component, this, 7);
        this.provider8 = new ServiceFactory(component, this, 8);
        this.provider9 = new ServiceFactory(component, this, 9);
        this.provider10 = new ServiceFactory(component, this, 10);
        this.provider11 = new ServiceFactory(component, this, 11);
        this.provider12 = new ServiceFactory(component, this, 12);
        this.provider13 = new ServiceFactory(component, this, 13);
        this.provider14 = new ServiceFactory(component, this, 14);
        this.provider15 = new ServiceFactory(component, this, 15);
        this.provider16 = new ServiceFactory(component, this, 16);
        this.provider17 = new ServiceFactory(component, this, 17);
        this.provider18 = new ServiceFactory(component, this, 18);
        this.provider19 = new ServiceFactory(component, this, 19);
        this.provider20 = new ServiceFactory(component, this, 20);
        this.provider21 = new ServiceFactory(component, this, 21);
        this.provider22 = new ServiceFactory(component, this, 22);
        this.provider23 = new ServiceFactory(component, this, 23);
        this.provider24 = new ServiceFactory(component, this, 24);
        this.provider25 = new ServiceFactory(component, this, 25);
        this.provider26 = new ServiceFactory(component, this, 26);
        this.provider27 = new ServiceFactory(component, this, 27);
        this.provider28 = new ServiceFactory(component, this, 28);
        this.provider29 = new ServiceFactory(component, this, 29);
        this.provider30 = new ServiceFactory(component, this, 30);
        this.provider31 = new ServiceFactory(component, this, 31);
        this.provider32 = new ServiceFactory(component, this, 32);
        this.provider33 = new ServiceFactory(component, this, 33);
        this.provider34 = new ServiceFactory(component, this, 34);
        this.provider35 = new ServiceFactory(component, this, 35);
        this.provider36 = new ServiceFactory(component, this, 36);
        this.provider37 = new ServiceFactory(component, this, 37);
        this.provider38 = new ServiceFactory(component, this, 38);
        this.provider39 = new ServiceFactory(component, this, 39);
        this.provider40 = new ServiceFactory(component, this, 40);
        this.provider41 = new ServiceFactory(component, this, 41);
        this.provider42 = new ServiceFactory(component, this, 42);
        this.provider43 = new ServiceFactory(component, this, 43);
        this.provider44 = new ServiceFactory(component, this, 44);
        this.provider45 = new ServiceFactory(component, this, 45);
        this.provider46 = new ServiceFactory(component, this, 46);
        this.provider47 = new ServiceFactory(component, this, 47);
        this.provider48 = new ServiceFactory(component, this, 48);
        this.provider49 = new ServiceFactory(component, this, 49);
        this.provider50 = new ServiceFactory(component, this, 50);
    }

    /** The view models by class name (Hilt's view-model map), each built by the factory of its number. */
    @Override
    public final Map getHiltViewModelMap() {
        MapBuilder viewModels = MapBuilder.newMapBuilder(51);
        viewModels.put("privito.ActsViewModel", provider0);
        viewModels.put("app.agent.viewmodel.AgentsViewModel", provider1);
        viewModels.put("app.info.CompanyTermsViewModel", provider2);
        viewModels.put("app.state.reducers.ApplicationsViewModel", provider3);
        viewModels.put("statements.approval.ApprovingStatementsViewModel", provider4);
        viewModels.put("app.signconfirm.viewmodel.SignConfirmationViewModel", provider5);
        viewModels.put("statements.presentation.StatementsRepository", provider6);
        viewModels.put("app.lanlevel.LanleVelCreationViewModel", provider7);
        viewModels.put("app.companies.CompaniesViewModel", provider8);
        viewModels.put("contacts.ContactsViewModel", provider9);
        viewModels.put("app.sync2.PendingDocumentCountViewModel", provider10);
        viewModels.put("app.viewmodel.OrbitStateViewModel", provider11);
        viewModels.put("app.auth.AuthViewModel", provider12);
        viewModels.put("app.injection.FullNameEditingViewModel", provider13);
        viewModels.put("app.screen.lambdas.WithdrawalSourcesViewModel", provider14);
        viewModels.put("app.home.viewmodel.ApplicationsViewModel", provider15);
        viewModels.put("app.identification.country.IdentificationCitizenshipViewModel", provider16);
        viewModels.put("identification.country.CountrySearchViewModel", provider17);
        viewModels.put("analytics.docs.IdentificationIntroViewModel", provider18);
        viewModels.put("session.timeout.InactivityMonitor", provider19);
        viewModels.put("app.legalform.LegalFormViewModel", provider20);
        viewModels.put("app.companies.sync.HomeViewModel", provider21);
        viewModels.put("app.main.MainViewModel", provider22);
        viewModels.put("app.news3.ScheduleViewModel", provider23);
        viewModels.put("app.navigation3.SecurityStore", provider24);
        viewModels.put("app.orderdetails.OrderDetailsViewModel", provider25);
        viewModels.put("app.ordercity.CitySearchViewModel", provider26);
        viewModels.put("app.actions.OrdersMapViewModel", provider27);
        viewModels.put("app.orders.ContractorSettingsViewModel", provider28);
        viewModels.put("orders.OrdersViewModel", provider29);
        viewModels.put("app.retry.RetryViewModel", provider30);
        viewModels.put("auth.pin.PinCreateViewModel", provider31);
        viewModels.put("app.profile.ProfileViewModel", provider32);
        viewModels.put("app.invite.state.InviteViewModel", provider33);
        viewModels.put("orbit.base.ReferralsLinesViewModel", provider34);
        viewModels.put("app.orbit.unwrap.ReferralsTermsViewModel", provider35);
        viewModels.put("requisitelist.RequisitesViewModel", provider36);
        viewModels.put("requisitemenu.RequisitesViewModel", provider37);
        viewModels.put("app.presentation.ResultViewModel", provider38);
        viewModels.put("statements.presentation.state.StatementsViewModel", provider39);
        viewModels.put("splash.SplashViewModel", provider40);
        viewModels.put("statements.actions.StatementTemplatesViewModel", provider41);
        viewModels.put("app.statements.StatementsViewModel", provider42);
        viewModels.put("stories.StorySync", provider43);
        viewModels.put("taxi.TaxiRequestRepository", provider44);
        viewModels.put("app.paging.PagedListViewModel", provider45);
        viewModels.put("techsupport2.TicketCreationViewModel", provider46);
        viewModels.put("techsupport.TicketTopicsViewModel", provider47);
        viewModels.put("tickets.viewmodel.TicketsViewModel", provider48);
        viewModels.put("tin.editing.TinEditingViewModel", provider49);
        viewModels.put("vacations.VacationsViewModel", provider50);
        return viewModels.build();
    }

    /**
     * Builds a fresh CompanyRepository on every call; only the ReferralCache is shared, via
     * getOrCreate on the feature store.
     */
    public static CacheHolder createRequestHandler(ServiceGraph graph) {
        AppComponent appComponent = graph.component;
        ReferralsApi createMarketApiV2 = AppComponent.createEditorJsApi(appComponent);
        ActsInfoMapper actsInfoMapper = new ActsInfoMapper(0);
        ReferralsMapper referralSettingsMapper = new ReferralsMapper();
        ReplenishmentMappingKt replenishmentMappingKt = new ReplenishmentMappingKt();
        PhotoApproveRequestKey photoApproveRequestKey = new PhotoApproveRequestKey();
        // The cast fails with ClassCastException if the provider yields something other than a
        // FeatureStore.
        FeatureStore cacheHolder = (FeatureStore) appComponent.cacheHolderProvider.get();
        // Fails fast with a named parameter if the provider returned null, before getOrCreate is
        // reached.
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        // getOrCreate is keyed by the ReferralCache class, so every repository built here sees the
        // same cache instance as long as the store keeps it.
        return new CacheHolder(new CompanyRepository(createMarketApiV2, actsInfoMapper, referralSettingsMapper, replenishmentMappingKt, photoApproveRequestKey, (ItemCacheHolder) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(ItemCacheHolder.class), ReferralsCacheFactory.INSTANCE)));
    }

    /**
     * Creates a new Retrofit service for AgentsApi each call and wires it into a CacheDao by field
     * assignment.
     */
    public static CacheHolder createApiService(ServiceGraph graph) {
        AppComponent appComponent = graph.component;
        Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AgentsApi.class);
        // Retrofit's create is a platform call, so its result is checked for null before the cast.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        AgentsApi agentsApi = (AgentsApi) create;
        CircuitBreakerStateMapper circuitBreakerStateMapper = new CircuitBreakerStateMapper();
        FeatureStore cacheHolder = (FeatureStore) appComponent.cacheHolderProvider.get();
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        CacheDao cacheDao = new CacheDao();
        // All three fields are set before the CacheDao is wrapped; a holder built earlier would
        // expose a half-set DAO.
        cacheDao.primary = agentsApi;
        cacheDao.secondary = circuitBreakerStateMapper;
        CacheFactory cacheFactory = CacheFactory.instance;
        // AgentsCache is shared through the feature store the same way as ReferralCache, with
        // CacheFactory.instance as its key.
        cacheDao.options = (app.cache4.CacheHolder) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(app.cache4.CacheHolder.class), cacheFactory);
        // The explicit null callback means this holder has no callback attached.
        return new CacheHolder(cacheDao, (Object) null);
    }

    /**
     * Every call builds a new script pipeline; no part of it is shared between holders.
     */
    public static CacheHolder createJsonService(ServiceGraph graph) {
        AppComponent appComponent = graph.component;
        Context context = (Context) appComponent.contextProvider.get();
        ScriptTokenizer scriptTokenizer = new ScriptTokenizer(new ListBuilder());
        CircuitBreakerStateMapper circuitBreakerStateMapper = new CircuitBreakerStateMapper();
        ScriptOptimizer scriptOptimizer = new ScriptOptimizer();
        ScriptLoader scriptLoader = new ScriptLoader();
        // The compiler gets its own ScriptLoader, separate from the scriptLoader passed to the
        // engine.
        ScriptCompiler scriptCompiler = new ScriptCompiler(new ScriptResolver(new ScriptScanner(), new ScriptLoader()));
        ScriptLogger scriptLogger = new ScriptLogger();
        // This executor goes to the engine; EventDao receives a second, independent executor with
        // its own ScriptContext.
        ScriptExecutor scriptExecutor = new ScriptExecutor(new ScriptContext());
        return new CacheHolder(new EventDao(context, AppComponent.createIdentificationApi(appComponent),
                new ScriptEngine(scriptTokenizer, circuitBreakerStateMapper, scriptOptimizer, scriptLoader, scriptCompiler, scriptLogger, scriptExecutor),
                new PhotoApproveRequestKey(), new ScriptExecutor(new ScriptContext())));
    }

    /**
     * Instance method, unlike the other builders; it reads the component from this graph rather
     * than from a parameter.
     */
    public final CacheHolder createLocalService() {
        // The same home modules service as the app component's.
        return AppComponent.createFeedbackService(this.component);
    }

    /**
     * Asks contextProvider twice; both arguments are whatever the provider returns, which may or
     * may not be the same object.
     */
    public static TicketRepositories createTicketRepositories(ServiceGraph graph) {
        AppComponent appComponent = graph.component;
        Context context = (Context) appComponent.contextProvider.get();
        Context context2 = (Context) appComponent.contextProvider.get();
        TicketMapper ticketMapper = new TicketMapper();
        TicketMessageMapper ticketMessageMapper = new TicketMessageMapper(new AttachmentMapper());
        // createImageLoader is called three times, once per repository plus once for
        // TicketRepositories, so each may hold a separate loader.
        return new TicketRepositories(new SupportFieldRepository(context, AppComponent.createOmnideskClient(appComponent), context2, ticketMapper, ticketMessageMapper, appComponent.createImageLoader()), new IdentificationRepository((FeatureStore) appComponent.cacheHolderProvider.get(), appComponent.supportApi(), new TicketWrapper(new TicketSource()), appComponent.createImageLoader()), (ProfileRepository) appComponent.profileRepositoryProvider.get(), appComponent.createImageLoader());
    }
}
