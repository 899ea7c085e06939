/*
 * Builds the app's dependency graph: the repositories, API services, HTTP clients and caches that
 * screens, services and view-model factories read. The constructor stores the module instances it
 * is given and wraps every binding number in a memoizing SingleCheck or DoubleCheck around a
 * SwitchProvider, so a shared object is built on its first get() and reused afterwards. The static
 * factory methods and the instance methods take the shared objects from these providers: the
 * Retrofit of binding 5 or 33, the clients of bindings 6 and 7, Moshi (24), the Context (8), the
 * cache store (29) and the profile repository (32). Around them they build fresh mappers,
 * repositories and holders on every call. Several methods also assemble their own Retrofit with
 * their own base URL, client and Moshi adapters. The sign-keys Room database is the only object
 * this class caches itself.
 */
package app.di;

import android.content.Context;

import androidx.appcompat.widget.SigningRepositoryImpl;

import dagger.internal.Preconditions;
import com.google.android.gms.internal.measurement.PermissionGate;
import androidx.room.Room;

import java.util.List;

import app.acquiring.AcquiringUtilsKt;
import app.analytics5.PerformanceAnalyticsTracker;
import auth.AuthInteractor;
import app.applications.mapping.ApplicationMapperDependencies;
import app.applications.mapping.ApplicationResponseMapper;
import app.ui.diff.ContextHolder;
import app.auth3.AuthRepository;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.maps.GoogleMapOptions;
import googlemap.QualifiedMapFactory;
import mapfactory.MissingMapFactory;
import mapfactory.SupportMapFragmentFactory;
import balancemapping.BalanceMapperFactory;
import app.balance.mapping.BalanceModelMapper;
import registry.CustomBlockRegistry;
import circuit.breaker.CacheHolder;
import cache.DictionaryCache;
import cache.DictionaryCacheFactory;
import cacheapi.CacheApi;
import app.config.CacheDao;
import feature.cache.FeatureStore;
import app.ui.misc.CircuitBreakerStateFactory;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.common.api.Api;
import command.Command;
import company.CompanyRepository;
import companycache.CompanyCacheFactory;
import companydata.CompanyCache;
import feature.cache.FeatureGroup;
import companymapping.CompanyDetailsMapper;
import companymapping.CompanyFieldMapper;
import companymapping.CompanyListMapper;
import companymapping.CompanyMapper;
import companystore.CompanyStore;
import components.ComponentSource;
import config.ConfigStore;
import contextcheck.ContextCheckHelper;
import storage.PreferencesFactory;
import app.contractor.sync.RequisiteViewModel;
import profile.legalform.LegalFormApi;
import contractorcache.ContractorCache;
import contractorcachefactory.ContractorCacheFactory;
import app.flow.IdentityReporter;
import contracts.ContractsFileStore;
import contracts.ContractsRepository;
import contractsapi.ContractsApi;
import contractscache.ContractsCache;
import contractscachefactory.ContractsCacheFactory;
import network.json.MoshiConverterFactory;
import converters.ConverterHolder;
import credentials.AuthCredentials;
import deps.DependencySource;
import dictionary.DictionaryMapper;
import wallet.DictionaryApi;
import app.documents.BalanceRepository;
import app.documents.SigningRepository;
import errors.ErrorMapper;
import profilemapping.ErrorParser;
import files.FileResultMapper;
import files.FileResultRepository;
import app.orders.remote.OrdersRepository;
import app.orders.api.ContractorOrdersApi;
import timezone.TimeZoneInterceptor;
import app.ordermapping.ValueMappers;
import app.ordermapping.StatusMappers;
import app.ordermapping.ApplicationsEvent;
import app.ordermapping.CoordinatesMappers;
import app.ordermapping.CoordinatesMapper;
import app.ordermapping.ContractorSettingsMapper;
import app.ordermapping.OrderMapper;
import holders.IntHolder;
import app.home.modules.HomeModulesApi;
import homeevents.HomeEventSource;
import homeevents.HomeStatusHelper;
import identification.IdentificationRepository;
import app.identification.api.IdentificationApi;
import identificationmapping.IdentificationDataMapper;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import interceptors.HeaderInterceptor;
import itemmapping.ItemMapper;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import app.keys2.KeyFileStore;
import keysdao.SignKeysDao;
import ru.selvotec.feature_location_api.provider.LocationProvider;
import app.location.LocationRepository;
import mappers.ActsInfoMapper;
import mappingcases.MappingUseCase;
import ww.ModuleItem;
import app.coroutines.MoreModulesRepository;
import app.wallet.MoreModulesApi;
import moremodulescache.DefaultCacheFactory;
import app.adapter.ContentAdapterItem;
import dependencies.Repository;
import dependencies.BannerHolder;
import dependencies.ScreenDependencies;
import ui.ApiModule;
import ui.CircuitBreakerStateMapper;
import ui.ListBuilder;
import network.OkHttpClient;
import network.OkHttpClientBuilder;
import app.vacations.VacationApi;
import statements.api.TemplatesApi;
import app.cards.PhotoApproveRequestKey;
import profile.session.NotificationRepository;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import prefs.store.AppPrefs;
import storage.prefs.StringPrefWrapper;
import profiledomain.ProfileRepository;
import app.presentation2.PromoApi;
import companies.impl.CompanyRepositoryImpl;
import app.orbit.unwrap.HashCombiner;
import records.RecordsRepository;
import app.referrals.network.ReferralsApi;
import kotlin.jvm.internal.Reflection;
import auth.presentation.ReplenishmentMappingKt;
import retrofit2.Retrofit;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import restbuilder.RetrofitBuilder;
import handlers.FileResultHandler;
import services.NoServicesClient;
import services.ServicesClient;
import servicesimpl.GmsServicesClient;
import requisites.RequisitesRepository;
import settings.SettingsRepository;
import signing2.DocumentSigner;
import app.dispatch2.SignKeyRepository;
import app.dispatch2.SigningInfoRepository;
import app.documents3.ContractorKeysApi;
import signingapi.SigningCommandApi;
import app.documents3.DocumentsApi;
import signingcache.SigningCacheFactory;
import signingdata.SigningCache;
import sources.ModuleSource;
import sources.RepositorySource;
import app.statements.api.StatementsApi;
import app.storage.StreamSaver;
import address.AddressSuggestionRepository;
import address2.AddressSuggestionApi;
import mapper.AddressMapper;
import mapper.CityMapper;
import mapper.StreetMapper;
import support.OmnideskApi;
import support.SupportApi;
import net.quameren.AnalyticsInterceptor;
import net.quameren.BasicAuthAuthenticator;
import telemetry.TelemetryInterceptor;
import terms.TermsAgreementApi;
import termsrepo.TermsRepository;
import timezone.TimezoneApi;
import vacationmapping.VacationDateMapper;
import vacationmapping.VacationMapper;
import vacationrepo.VacationRepository;
import app.vacations.VacationApi;
import balances.fetch.MaskParts;
import wallet.api2.WalletApi;
import ru.sollazo.feature_technical_support.tickets.data.OmnideskAdapter;
import ru.selvotec.core.data.entity.TypedItem;
import ru.selvotec.core.data.security.PinStorage;
import ru.selvotec.core.domain.entity.BlockType;
import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase;
import ru.selvotec.feature_home.data.model.ActivityHistoryModuleResp;
import ru.selvotec.feature_home.data.model.BalanceListModuleResp;
import ru.selvotec.feature_home.data.model.BalanceModuleResp;
import ru.selvotec.feature_home.data.model.BannerListModuleResp;
import ru.selvotec.feature_home.data.model.HomeMenuBarModuleResp;
import ru.selvotec.feature_home.data.model.TaxesModuleResp;
import ru.selvotec.feature_home.data.model.TaxiSystemBannerModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.AdditionalModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.ContactsModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.FeedbackSupportModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.ProfileModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.RequisitesModuleResp;
import ru.selvotec.feature_more_impl.data.model.module.TechnicalSupportModuleResp;
import ru.selvotec.feature_referrals.data.adapter.EditorJsListTypeJsonAdapter;
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphBlockType;
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData;

import work.upstarts.editorjskit.models.EJAbstractCustomBlock;
import work.upstarts.moshiparser.EJBlockAdapter;

/**
 * Application dependency graph: builds repositories, API services and HTTP clients.
 */
public final class AppComponent implements DependencySource,
        ModuleSource, RepositorySource, ComponentSource, ProviderMarker, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Another reference to this same instance, kept as a public field; the SwitchProviders are
     * given this directly instead.
     */
    public final AppComponent self = this;
    /**
     * Holds the Context read by configStore, appPrefs, createPhotoRepository, contractsRepository
     * and notificationSettings; all but notificationSettings pass it through
     * Preconditions.checkNotNullFromProvides before using it.
     */
    public final ContextHolder appContext;
    /**
     * The constructor's arguments, stored exactly as passed; four of them are stored a second time
     * in the Object fields near the end of the field list.
     */
    public final ActsInfoMapper actsInfoMapper;
    public final ApiModule apiModule;
    public final ActsInfoMapper actsInfoMapper2;
    public final CircuitBreakerStateMapper circuitBreakerStateMapper;
    public final ReplenishmentMappingKt replenishmentMapping;
    public final CircuitBreakerStateMapper circuitBreakerStateMapper2;
    public final ListBuilder listBuilder;
    public final ApiModule apiModule2;
    public final ReplenishmentMappingKt replenishmentMapping2;
    public final ReplenishmentMappingKt replenishmentMapping3;
    public final ReplenishmentMappingKt replenishmentMapping4;
    public final ActsInfoMapper actsInfoMapper3;
    public final ActsInfoMapper actsInfoMapper4;
    public final IntHolder intHolder;
    public final ReplenishmentMappingKt replenishmentMapping5;
    public final AcquiringUtilsKt acquiringUtils;
    public final ActsInfoMapper actsInfoMapper5;
    public final ActsInfoMapper actsInfoMapper6;
    public final AuthRepository authRepository;
    public final ReplenishmentMappingKt replenishmentMapping6;
    /**
     * Raw Provider fields: every get() site casts the result to the type it needs, so the binding
     * number set in the constructor, not the field's type, decides what comes back.
     */
    public final Provider provider3;
    public final Provider provider2;
    public final Provider provider1;
    public final Provider provider4;
    public final Provider provider0;
    /**
     * Binding 8, the Context; DoubleCheck makes every get() return the same object, so the
     * repeated reads in createChatProvider and createPaymentsClient all see one Context.
     */
    public final Provider context;
    public final Provider provider9;
    /**
     * Binding 7. createSuggestionsApi and createOmnideskClient derive their own clients from it
     * with newBuilder(), so changes to its configuration reach both.
     */
    public final Provider okHttpClientBase;
    /**
     * Binding 11, read as a StringPrefWrapper by createWalletRepository.
     */
    public final Provider stringPrefWrapper;
    public final Provider provider17;
    public final Provider provider19;
    public final Provider provider21;
    public final Provider provider20;
    public final Provider provider18;
    public final Provider provider23;
    /**
     * Binding 24, the shared Moshi. Methods that need extra adapters call newBuilder() on it, so
     * the shared instance itself is never changed.
     */
    public final Provider moshi;
    public final Provider provider22;
    public final Provider provider16;
    public final Provider provider25;
    public final Provider provider15;
    public final Provider provider14;
    public final Provider provider13;
    public final Provider provider12;
    public final Provider provider10;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    /**
     * Binding 6, the main client, used as-is by createContactsService,
     * createMoreModulesRepository, createEditorJsApi and createBalanceApi, and with an added
     * TimeZoneInterceptor by createReferralsProvider.
     */
    public final Provider okHttpClient;
    /**
     * Binding 5, the Retrofit that HashCombiner.createService reads in most factory methods, and
     * that supportApi uses directly.
     */
    public final Provider retrofit;
    /**
     * Binding 29, read as a FeatureStore: its getOrCreate returns the cache registered for a
     * Kotlin class, creating it with the given factory, so repositories built on separate calls
     * share the same cache object.
     */
    public final Provider provider29;
    /**
     * Binding 31, read as a Retrofit by contractsRepository only.
     */
    public final Provider identificationApi2;
    /**
     * Binding 30, read as a RequisitesRepository.
     */
    public final Provider sessionStore2;
    /**
     * Binding 32, the ProfileRepository that most repositories built here receive.
     */
    public final Provider provider32;
    /**
     * Binding 33, the second Retrofit behind the templates, statements, vacation, signing,
     * documents, keys and acquiring APIs.
     */
    public final Provider provider31;
    /**
     * Binding 34, read as the PromoApi by createVrRepository.
     */
    public final Provider promoApi;
    public final Provider identificationApi3;
    public final Provider provider30;
    /**
     * Binding 38, the PinStorage; it is also published as pinStorageProvider and pinkmanProvider.
     */
    public final Provider pinStorage2;
    public final Provider provider37;
    /**
     * Binding 35's SwitchProvider is kept in a field because two providers wrap it.
     */
    public final SwitchProvider switchProvider;
    public final Provider provider36;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider pinStorage;
    public final Provider actsRepository;
    public final Provider provider41;
    /**
     * Wraps the same SwitchProvider 35 as provider36 in a DoubleCheck of its own, so it keeps its
     * own cached instance, separate from the one provider36 caches.
     */
    public final Provider provider40;
    /**
     * Binding 45, read as the StreamSaver in createFileRepository.
     */
    public final Provider provider52;
    public final Provider provider39;
    public final Provider provider42;
    /**
     * Binding 48, the KeyFileStore; DoubleCheck makes the two reads in createProfileRepository
     * return the same store.
     */
    public final Provider keyFileStore;
    /**
     * Binding 49, read as the IdentificationApi by createIdentificationSource.
     */
    public final Provider provider54;
    /**
     * Binding 50, read as a RecordsRepository by createAuthProvider.
     */
    public final Provider identificationApi;
    public final Provider provider47;
    public final Provider provider43;
    /**
     * Binding 53, read as an IdentityReporter and published as identityReporterProvider.
     */
    public final Provider identificationApi4;
    public final Provider provider55;
    public final Provider actsRepository2;
    public final Provider provider58;
    public final Provider provider57;
    public final Provider provider51;
    public final Provider provider60;
    public final Provider provider59;
    public final Provider deprecatedBalanceRepository;
    public final Provider provider62;
    public final Provider paymentsClient;
    // The names under which ServiceFactory, ServiceGraph and the view-model factories read these
    // bindings.
    public final Provider retrofitProvider;
    /**
     * These aliases hold the very same memoizing wrapper as the field each one copies (binding 33,
     * 8, 38, 32 and 29), so a get() through an alias and a get() through the original field return
     * one shared instance.
     */
    public final Provider secondaryRetrofitProvider;
    public final Provider contextProvider;
    public final Provider pinStorageProvider;
    public final Provider profileRepositoryProvider;
    public final Provider cacheHolderProvider;
    // Read by WalletApp and by the activity and fragment components (Hilt_MainFragment).
    public final Provider<PerformanceAnalyticsTracker> performanceAnalyticsProvider = DoubleCheck.provider(new SwitchProvider(this, 64));
    /**
     * Binding 65; the two navigator fields below copy this provider, so all three return one
     * object.
     */
    public final Provider sessionHolderProvider = DoubleCheck.provider(new SwitchProvider(this, 65));
    /** The app's sign-in, token and PIN operations (app.auth2.AuthViewModel), read by WalletApp and the splash screen. */
    public final Provider<AuthInteractor> authInteractorProvider = DoubleCheck.provider(new SwitchProvider(this, 66));
    /** The same AuthViewModel as its AuthAction (the PIN screens). */
    public final Provider authActionProvider = authInteractorProvider;
    /**
     * Binding 67, DoubleCheck-scoped like the other analytics bindings here.
     */
    public final Provider authAnalyticsProvider = DoubleCheck.provider(new SwitchProvider(this, 67));
    /**
     * Binding 68, the analytics client.
     */
    public final Provider analyticsClientProvider = DoubleCheck.provider(new SwitchProvider(this, 68));
    /** The deep-link handler as the screens' navigator (ServiceFactory, the fragments' bases). */
    public final Provider deeplinkNavigatorProvider = sessionHolderProvider;
    /**
     * A second spelling of the same alias. Both navigator fields must stay below
     * sessionHolderProvider, because Java rejects a field initializer that reads a field declared
     * further down.
     */
    public final Provider deepLinkNavigatorProvider = sessionHolderProvider;
    /**
     * Binding 69, app information, DoubleCheck-scoped.
     */
    public final Provider appInfoProvider = DoubleCheck.provider(new SwitchProvider(this, 69));
    /**
     * Bindings 70 and 71 use SingleCheck, so concurrent first calls may each build an instance
     * before one of them is cached.
     */
    public final Provider countryApiProvider = SingleCheck.provider(new SwitchProvider(this, 70));
    public final Provider contextHolderProvider = SingleCheck.provider(new SwitchProvider(this, 71));
    /**
     * Binding 72, the push analytics.
     */
    public final Provider pushAnalyticsProvider = DoubleCheck.provider(new SwitchProvider(this, 72));
    /** The profile screen's analytics (app.wrapper.SupportApi), made like the auth analytics (binding 67). */
    public final Provider supportApiProvider = DoubleCheck.provider(new SwitchProvider(this, 73));
    /** The analytics kit's manager that the event contexts of bindings 67 and 73 route through. */
    public final Provider analyticsManagerProvider = DoubleCheck.provider(new SwitchProvider(this, 74));
    /** Binding 53, read by the view models as the analytics identity reporter. */
    public final Provider identityReporterProvider;
    /** The PIN storage (binding 38) under the name the identification screens read. */
    public final Provider pinkmanProvider;
    /** The analytics trackers' event functions (app.flow.FunctionsHolder), read by the view models. */
    public final Provider functionsProvider = DoubleCheck.provider(new SwitchProvider(this, 75));
    /**
     * Binding 76, the messaging wrapper.
     */
    public final Provider messagingWrapperProvider = DoubleCheck.provider(new SwitchProvider(this, 76));
    /** The payslips feature's dependencies (payslips.AppDependencies). */
    public final Provider appDependenciesProvider = DoubleCheck.provider(new SwitchProvider(this, 77));
    /** The home screen's module loaders: every module type, and the balance list. */
    public final Provider homeModuleLoaderProvider = SingleCheck.provider(new SwitchProvider(this, 78));
    /**
     * Binding 79, the loader of the balance list module; binding 78 above covers every module
     * type.
     */
    public final Provider homeModuleLoaderAltProvider = SingleCheck.provider(new SwitchProvider(this, 79));
    /**
     * Bindings 80 and 81, payment status and card API, both SingleCheck.
     */
    public final Provider paymentStatusProvider = SingleCheck.provider(new SwitchProvider(this, 80));
    public final Provider cardApiProvider = SingleCheck.provider(new SwitchProvider(this, 81));
    /** The agreement screens' and the withdrawal screens' analytics (AnalyticsLazyProvider 5 and 15). */
    public final Provider agreementAnalyticsProvider = DoubleCheck.provider(new SwitchProvider(this, 82));
    /**
     * Binding 83, the ads API, DoubleCheck-scoped.
     */
    public final Provider adsApiProvider = DoubleCheck.provider(new SwitchProvider(this, 83));
    /**
     * Module instances that the view-model factories only null-check (the migrators' and the
     * vacation settings' modules); which constructor module each one is, the decompiled graph
     * does not tell.
     */
    public final Object pinMigratorModule;
    /**
     * As the constructor assigns them, pinMigratorModule is the replenishmentMapping2 argument,
     * prefsMigratorModule is replenishmentMapping3, settingsHolder is apiModule and authHolder is
     * apiModule2, so each is the same object as the typed field of that name.
     */
    public final Object prefsMigratorModule;
    public final Object settingsHolder;
    public final Object authHolder;

    /**
     * Every provider is created eagerly here, but the object behind it is only built when get() is
     * first called. The number passed to SwitchProvider picks the
     * binding, and it often differs from the field name: okHttpClientBase is binding 7,
     * okHttpClient is 6, retrofit is 5, provider31 is 33 and identificationApi2 is 31. Always
     * follow the number, not the name, when tracing a dependency.
     */
    public AppComponent(
            ReplenishmentMappingKt replenishmentMapping2,
            ReplenishmentMappingKt replenishmentMapping5,
            ApiModule apiModule,
            ContextHolder appContext,
            ReplenishmentMappingKt replenishmentMapping3,
            ReplenishmentMappingKt replenishmentMapping,
            CircuitBreakerStateMapper circuitBreakerStateMapper,
            ActsInfoMapper actsInfoMapper2,
            ActsInfoMapper actsInfoMapper,
            ActsInfoMapper actsInfoMapper5,
            ActsInfoMapper actsInfoMapper6,
            ApiModule apiModule2,
            ListBuilder listBuilder,
            AuthRepository authRepository,
            ReplenishmentMappingKt replenishmentMapping4,
            AcquiringUtilsKt acquiringUtils,
            CircuitBreakerStateMapper circuitBreakerStateMapper2,
            ActsInfoMapper actsInfoMapper3,
            ReplenishmentMappingKt replenishmentMapping6,
            IntHolder intHolder,
            ActsInfoMapper actsInfoMapper4
    ) {
        // Only stores the arguments; nothing here calls get(), so building the graph does no I/O
        // and creates no Retrofit or database yet.
        this.appContext = appContext;
        this.actsInfoMapper = actsInfoMapper;
        this.apiModule = apiModule;
        this.actsInfoMapper2 = actsInfoMapper2;
        this.circuitBreakerStateMapper = circuitBreakerStateMapper;
        this.replenishmentMapping = replenishmentMapping;
        this.circuitBreakerStateMapper2 = circuitBreakerStateMapper2;
        this.listBuilder = listBuilder;
        this.apiModule2 = apiModule2;
        this.replenishmentMapping2 = replenishmentMapping2;
        this.replenishmentMapping3 = replenishmentMapping3;
        this.replenishmentMapping4 = replenishmentMapping4;
        this.actsInfoMapper3 = actsInfoMapper3;
        this.actsInfoMapper4 = actsInfoMapper4;
        this.intHolder = intHolder;
        this.replenishmentMapping5 = replenishmentMapping5;
        this.acquiringUtils = acquiringUtils;
        this.actsInfoMapper5 = actsInfoMapper5;
        this.actsInfoMapper6 = actsInfoMapper6;
        this.authRepository = authRepository;
        this.replenishmentMapping6 = replenishmentMapping6;
        // The Object-typed fields repeat four of the arguments.
        this.pinMigratorModule = replenishmentMapping2;
        this.prefsMigratorModule = replenishmentMapping3;
        this.settingsHolder = apiModule;
        this.authHolder = apiModule2;
        // DoubleCheck guarantees a single instance even when threads race on the first get();
        // SingleCheck caches the first result too, but racing threads may each build one. Keep a
        // binding on DoubleCheck where a second instance would split shared state.
        this.provider3 = DoubleCheck.provider(new SwitchProvider(this, 3));
        this.provider2 = SingleCheck.provider(new SwitchProvider(this, 2));
        this.provider1 = SingleCheck.provider(new SwitchProvider(this, 1));
        this.provider4 = DoubleCheck.provider(new SwitchProvider(this, 4));
        this.provider0 = SingleCheck.provider(new SwitchProvider(this, 0));
        this.context = DoubleCheck.provider(new SwitchProvider(this, 8));
        this.provider9 = SingleCheck.provider(new SwitchProvider(this, 9));
        this.okHttpClientBase = SingleCheck.provider(new SwitchProvider(this, 7));
        this.stringPrefWrapper = DoubleCheck.provider(new SwitchProvider(this, 11));
        this.provider17 = SingleCheck.provider(new SwitchProvider(this, 17));
        this.provider19 = DoubleCheck.provider(new SwitchProvider(this, 19));
        this.provider21 = SingleCheck.provider(new SwitchProvider(this, 21));
        this.provider20 = DoubleCheck.provider(new SwitchProvider(this, 20));
        this.provider18 = DoubleCheck.provider(new SwitchProvider(this, 18));
        this.provider23 = SingleCheck.provider(new SwitchProvider(this, 23));
        this.moshi = SingleCheck.provider(new SwitchProvider(this, 24));
        this.provider22 = SingleCheck.provider(new SwitchProvider(this, 22));
        this.provider16 = DoubleCheck.provider(new SwitchProvider(this, 16));
        this.provider25 = DoubleCheck.provider(new SwitchProvider(this, 25));
        this.provider15 = SingleCheck.provider(new SwitchProvider(this, 15));
        this.provider14 = SingleCheck.provider(new SwitchProvider(this, 14));
        this.provider13 = SingleCheck.provider(new SwitchProvider(this, 13));
        this.provider12 = DoubleCheck.provider(new SwitchProvider(this, 12));
        this.provider10 = SingleCheck.provider(new SwitchProvider(this, 10));
        this.provider26 = DoubleCheck.provider(new SwitchProvider(this, 26));
        this.provider27 = DoubleCheck.provider(new SwitchProvider(this, 27));
        this.provider28 = SingleCheck.provider(new SwitchProvider(this, 28));
        this.okHttpClient = SingleCheck.provider(new SwitchProvider(this, 6));
        this.retrofit = SingleCheck.provider(new SwitchProvider(this, 5));
        this.provider29 = DoubleCheck.provider(new SwitchProvider(this, 29));
        this.identificationApi2 = SingleCheck.provider(new SwitchProvider(this, 31));
        this.sessionStore2 = SingleCheck.provider(new SwitchProvider(this, 30));
        this.provider32 = SingleCheck.provider(new SwitchProvider(this, 32));
        this.provider31 = SingleCheck.provider(new SwitchProvider(this, 33));
        this.promoApi = SingleCheck.provider(new SwitchProvider(this, 34));
        this.identificationApi3 = SingleCheck.provider(new SwitchProvider(this, 37));
        this.provider30 = DoubleCheck.provider(new SwitchProvider(this, 36));
        this.pinStorage2 = SingleCheck.provider(new SwitchProvider(this, 38));
        this.provider37 = SingleCheck.provider(new SwitchProvider(this, 39));
        // One SwitchProvider object is wrapped twice, as provider36 and provider40.
        this.switchProvider = new SwitchProvider(this, 35);
        this.provider36 = DoubleCheck.provider(switchProvider);
        this.provider45 = SingleCheck.provider(new SwitchProvider(this, 40));
        this.provider46 = DoubleCheck.provider(new SwitchProvider(this, 41));
        this.pinStorage = SingleCheck.provider(new SwitchProvider(this, 42));
        this.actsRepository = SingleCheck.provider(new SwitchProvider(this, 43));
        this.provider41 = SingleCheck.provider(new SwitchProvider(this, 44));
        // A second DoubleCheck over switchProvider; its cache is separate from provider36's.
        this.provider40 = DoubleCheck.provider(switchProvider);
        this.provider52 = SingleCheck.provider(new SwitchProvider(this, 45));
        this.provider39 = DoubleCheck.provider(new SwitchProvider(this, 46));
        this.provider42 = DoubleCheck.provider(new SwitchProvider(this, 47));
        this.keyFileStore = DoubleCheck.provider(new SwitchProvider(this, 48));
        this.provider54 = SingleCheck.provider(new SwitchProvider(this, 49));
        this.identificationApi = SingleCheck.provider(new SwitchProvider(this, 50));
        this.provider47 = SingleCheck.provider(new SwitchProvider(this, 51));
        this.provider43 = SingleCheck.provider(new SwitchProvider(this, 52));
        this.identificationApi4 = DoubleCheck.provider(new SwitchProvider(this, 53));
        this.provider55 = DoubleCheck.provider(new SwitchProvider(this, 54));
        this.actsRepository2 = DoubleCheck.provider(new SwitchProvider(this, 55));
        this.provider58 = SingleCheck.provider(new SwitchProvider(this, 58));
        this.provider57 = SingleCheck.provider(new SwitchProvider(this, 57));
        this.provider51 = SingleCheck.provider(new SwitchProvider(this, 56));
        this.provider60 = SingleCheck.provider(new SwitchProvider(this, 59));
        this.provider59 = SingleCheck.provider(new SwitchProvider(this, 60));
        this.deprecatedBalanceRepository = SingleCheck.provider(new SwitchProvider(this, 61));
        this.provider62 = SingleCheck.provider(new SwitchProvider(this, 62));
        this.paymentsClient = DoubleCheck.provider(new SwitchProvider(this, 63));
        // These assignments must come after the fields they copy are set above; copying earlier
        // would store null.
        this.retrofitProvider = retrofit;
        this.secondaryRetrofitProvider = provider31;
        this.contextProvider = context;
        this.pinStorageProvider = pinStorage2;
        this.profileRepositoryProvider = provider32;
        this.cacheHolderProvider = provider29;
        // pinkmanProvider and pinStorageProvider both copy pinStorage2 (binding 38).
        this.pinkmanProvider = pinStorage2;
        // identityReporterProvider copies binding 53 under the name the view models read.
        this.identityReporterProvider = identificationApi4;
    }

    /** The component that outlives an activity's recreation; it builds each activity's component. */
    @Override
    public final components.ActivityComponentSource retainedComponent() {
        // Each call returns a new ServiceComponentImpl over this component; the component itself
        // is not cached here.
        return new ServiceComponentImpl(this);
    }

    /**
     * A new CacheHolder on each call, around the RecordsRepository of binding 50, which its
     * SingleCheck reuses across calls.
     */
    public static CacheHolder createAuthProvider(AppComponent component) {
        return new CacheHolder((RecordsRepository) component.identificationApi.get());
    }

    /**
     * Builds the CacheApi on the main Retrofit (binding 5) and pairs it with an
     * ApplicationResponseMapper, which the CircuitBreakerStateFactory uses as its delegate, in a
     * CacheDao; every mapper and the ApiModule(29) options are new on each call.
     */
    public static CacheHolder createRetrofitService(AppComponent component) {
        CacheApi cacheApi = (CacheApi) HashCombiner.createService((Retrofit) component.retrofit.get(), "retrofit",
                CacheApi.class, "create(...)");
        ListBuilder listBuilder = new ListBuilder();
        ApplicationMapperDependencies dependencies = new ApplicationMapperDependencies(listBuilder);
        ApplicationResponseMapper itemMapper = new ApplicationResponseMapper(dependencies);
        CircuitBreakerStateFactory mapperFactory = new CircuitBreakerStateFactory();
        // The factory gets its mapper through the delegate field, not a constructor argument, so
        // this assignment must happen before the factory is used.
        mapperFactory.delegate = itemMapper;
        ApiModule cacheModule = new ApiModule(29);
        CacheDao cacheDao = new CacheDao();
        cacheDao.primary = cacheApi;
        cacheDao.secondary = mapperFactory;
        cacheDao.options = cacheModule;
        // The second argument picks which CacheHolder constructor is used. Passing 0 here and
        // null in createFeedbackService selects different overloads.
        return new CacheHolder(cacheDao, 0);
    }

    /**
     * Despite its name, it holds a MaskParts over the WalletApi of the main Retrofit and a
     * BalanceModelMapper; both the mapper and the holder are new on each call.
     */
    public static CacheHolder createEditorJsService(AppComponent component) {
        return new CacheHolder(new MaskParts((WalletApi) HashCombiner.createService(
                (Retrofit) component.retrofit.get(), "retrofit", WalletApi.class, "create(...)"),
                new BalanceModelMapper(new BalanceMapperFactory())));
    }

    /**
     * Builds the address suggestion repository on its own Retrofit: a client derived from binding
     * 7, the shared Moshi and an external suggestions base URL, with city, address and street
     * mappers.
     */
    public static CacheHolder createSuggestionsApi(AppComponent component) {
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientBase.get();
        Moshi moshi = (Moshi) component.moshi.get();
        TelemetryInterceptor telemetryInterceptor = component.createInterceptor();
        OkHttpClientBuilder clientBuilder = okHttpClient.newBuilder();
        // Clearing the copied interceptor list drops every interceptor inherited from binding 7,
        // so this client carries only the header and telemetry interceptors added next, unlike
        // createOmnideskClient, which keeps them.
        clientBuilder.interceptors.clear();
        clientBuilder.addInterceptor(new HeaderInterceptor(1));
        clientBuilder.addInterceptor(telemetryInterceptor);
        OkHttpClient suggestionsClient = new OkHttpClient(clientBuilder);
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        // A new Retrofit is built on every call; the API it creates points at the external
        // suggestions service, not the app's own API.
        retrofitBuilder.baseUrl("https://suggestions.dadata.ru/suggestions/api/4_1/rs/");
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.client = suggestionsClient;
        AddressSuggestionApi api = (AddressSuggestionApi) retrofitBuilder.build().create(AddressSuggestionApi.class);
        AddressMapper addressMapper = new AddressMapper();
        CityMapper cityMapper = new CityMapper();
        StreetMapper streetMapper = new StreetMapper();
        AddressSuggestionRepository repository = new AddressSuggestionRepository(api, cityMapper, addressMapper,
                streetMapper);
        return new CacheHolder(repository);
    }

    /**
     * Builds a BalanceRepository from a fresh SigningInfoRepository and the shared
     * ProfileRepository, despite the ticket name.
     */
    public static BalanceRepository createTicketRepository(AppComponent component) {
        return new BalanceRepository(component.createWalletRepository(), (ProfileRepository) component.provider32.get());
    }

    /**
     * The documents' signing info repository, as the document signing view-model factory
     * (DispatchTask) hands it to its view model; a new one on each call, like createWalletRepository.
     */
    public static SigningInfoRepository documentFilesInteractor(AppComponent component) {
        return component.createWalletRepository();
    }

    /**
     * Builds the SigningRepository and, inside it, a DocumentSigner. The scoped objects
     * (KeyFileStore, PinStorage, ProfileRepository) are fetched twice but are the same instances
     * each time, while createSignKeysRepository and createWalletRepository build new repositories
     * on each call.
     */
    public static SigningRepository createProfileRepository(AppComponent component) {
        KeyFileStore keyFileStore = (KeyFileStore) component.keyFileStore.get();
        SignKeyRepository signKeyRepository = component.createSignKeysRepository();
        SigningInfoRepository signingInfoRepository = component.createWalletRepository();
        PinStorage pinStorage = (PinStorage) component.pinStorage2.get();
        ProfileRepository profileRepository = (ProfileRepository) component.provider32.get();
        Command command = component.createInterceptor2();
        // The signing Command on binding 33 is given to the factory through its delegate field, as
        // in createRetrofitService.
        CircuitBreakerStateFactory commandFactory = new CircuitBreakerStateFactory();
        commandFactory.delegate = command;
        PinStorage signerPinStorage = (PinStorage) component.pinStorage2.get();
        KeyFileStore signerKeyFileStore = (KeyFileStore) component.keyFileStore.get();
        // A second SignKeyRepository, separate from the one above but over the same sign-keys DAO,
        // because keysDatabase is built only once.
        SignKeyRepository signerKeyRepository = component.createSignKeysRepository();
        ProfileRepository signerProfileRepository = (ProfileRepository) component.provider32.get();
        // The identification source for the signer, on the IdentificationApi of binding 49.
        ra.IdentificationRepository identificationRepository = component.createIdentificationSource();
        DocumentSigner documentSigner = new DocumentSigner(signerPinStorage, signerKeyFileStore, signerKeyRepository,
                signerProfileRepository, identificationRepository);
        CompanyRepository companyRepository = component.createPhotoRepository();
        return new SigningRepository(keyFileStore, signKeyRepository, signingInfoRepository, pinStorage,
                profileRepository, commandFactory, documentSigner, companyRepository);
    }

    /**
     * Builds a CacheHolder around a CacheDao that pairs the home modules API (a new Retrofit from
     * createBalanceApi) with a SigningRepositoryImpl home mapper assembled from fresh item,
     * balance, event, status and application mappers.
     */
    public static CacheHolder createFeedbackService(AppComponent component) {
        HomeModulesApi homeModulesApi = component.createBalanceApi();
        ListBuilder listBuilder = new ListBuilder();
        Command command = new Command(listBuilder);
        ItemMapper itemMapper = new ItemMapper();
        // ItemMapper gets its Command through the delegate field, so it must be set before the
        // mapper is handed on.
        itemMapper.delegate = command;
        BalanceMapperFactory balanceMapperFactory = new BalanceMapperFactory();
        BalanceModelMapper balanceModelMapper = new BalanceModelMapper(balanceMapperFactory);
        CircuitBreakerStateFactory balanceFactory = new CircuitBreakerStateFactory(balanceModelMapper);
        HomeEventSource homeEventSource = new HomeEventSource();
        // The FileResultHandler wraps the HomeEventSource as the mapper's event handler.
        FileResultHandler eventHandler = new FileResultHandler(homeEventSource);
        ReplenishmentMappingKt replenishmentMapping = new ReplenishmentMappingKt();
        HomeStatusHelper homeStatusHelper = new HomeStatusHelper();
        AuthRepository authRepository = new AuthRepository();
        ListBuilder itemListBuilder = new ListBuilder();
        ApplicationMapperDependencies dependencies = new ApplicationMapperDependencies(itemListBuilder);
        ApplicationResponseMapper itemProcessDialog = new ApplicationResponseMapper(dependencies);
        MappingUseCase mappingUseCase = new MappingUseCase(itemProcessDialog);
        // The order of these seven arguments must match SigningRepositoryImpl's constructor, since
        // several of them share a declared type only through their wrapping objects.
        SigningRepositoryImpl homeMapper = new SigningRepositoryImpl(itemMapper, balanceFactory, eventHandler,
                replenishmentMapping, homeStatusHelper, authRepository, mappingUseCase);
        PhotoApproveRequestKey requestKey = new PhotoApproveRequestKey();
        CacheDao cacheDao = new CacheDao(homeModulesApi, homeMapper, requestKey);
        return new CacheHolder(cacheDao, (Object) null);
    }

    /**
     * The LegalFormApi is built on the main client (binding 6) with the shared Moshi. The
     * ContractorCache is fetched from the shared CacheHolder (binding 29), keyed by its Kotlin
     * class.
     */
    public static RequisiteViewModel createContactsService(AppComponent component) {
        // A new AppPrefs on each call, over the checked application context.
        AppPrefs appPrefs = component.appPrefs();
        RequisitesRepository sessionStore = (RequisitesRepository) component.sessionStore2.get();
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClient.get();
        Moshi moshi = (Moshi) component.moshi.get();
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        // A new Retrofit on each call, on the main client (binding 6) and the shared Moshi; only
        // LegalFormApi is created from it.
        retrofitBuilder.baseUrl("https://main-api.example/");
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.client = okHttpClient;
        LegalFormApi api = (LegalFormApi) retrofitBuilder.build().create(LegalFormApi.class);
        AuthRepository authRepository = new AuthRepository();
        ErrorParser errorParser = new ErrorParser();
        ListBuilder listBuilder = new ListBuilder();
        // The error mapper combines a new AuthRepository, ErrorParser and ListBuilder.
        ErrorMapper errorMapper = new ErrorMapper(authRepository, errorParser, listBuilder);
        // ApiModule(18), the same value dictionaryRepository gives its DictionaryMapper.
        ApiModule dictionaryModule = new ApiModule(18);
        DictionaryMapper dictionaryMapper = new DictionaryMapper(dictionaryModule);
        FeatureStore cacheHolder = (FeatureStore) component.provider29.get();
        ContractorCacheFactory cacheFactory = ContractorCacheFactory.INSTANCE;
        ContractorCache cache = (ContractorCache) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(ContractorCache.class), cacheFactory);
        // IdentificationRepository is filled field by field as a holder of the API, the error
        // mapper, the dictionary mapper and the shared ContractorCache.
        IdentificationRepository dataSource = new IdentificationRepository();
        dataSource.api = api;
        dataSource.mapper = errorMapper;
        dataSource.helper = dictionaryMapper;
        dataSource.store = cache;
        ProfileRepository profileRepository = (ProfileRepository) component.provider32.get();
        // Binding 53 is read here as the IdentityReporter, even though the field is named
        // identificationApi4.
        IdentityReporter stateHolder = (IdentityReporter) component.identificationApi4.get();
        return new RequisiteViewModel(appPrefs, sessionStore, dataSource, profileRepository, stateHolder);
    }

    /**
     * Location is only offered when the Play Services status check returns 0. Any other status
     * returns LocationProvider.Unavailable.INSTANCE, so callers must handle a provider that is not a
     * LocationRepository.
     */
    public static LocationProvider createChatProvider(AppComponent component) {
        // All three reads return the one Context of binding 8; separate locals are kept for the
        // availability check and for each client.
        Context availabilityContext = (Context) component.context.get();
        Context clientContext = (Context) component.context.get();
        // The fused location client and the settings client of Play services, each over its own
        // Context from binding 8.
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(clientContext);
        Context secondClientContext = (Context) component.context.get();
        SettingsClient secondClient = LocationServices.getSettingsClient(secondClientContext);
        // A status of 0 means Play services is available; for that case alone the real
        // LocationRepository is returned. For example, a device without Play services returns a
        // non-zero status and gets Unavailable.INSTANCE.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(availabilityContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
                ? new LocationRepository(client, secondClient)
                : LocationProvider.Unavailable.INSTANCE;
    }

    /**
     * The orders map's factory (the map screen's injection): Play services' map fragment where the
     * device has Play services, else none, and the screen says so.
     */
    public static SupportMapFragmentFactory provideSupportMapFragmentFactory(AppComponent component) {
        // The same availability check as createChatProvider: status 0 gives a QualifiedMapFactory
        // over default GoogleMapOptions, any other status the MissingMapFactory singleton.
        Context availabilityContext = (Context) component.context.get();
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(availabilityContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
                ? new QualifiedMapFactory(new GoogleMapOptions())
                : MissingMapFactory.INSTANCE;
    }

    /** The info message screen's settings repository (InfoMessageViewModelFactory): the settings store over the app's preferences; the payment request details (DetailsActionLambda) fetch receipts through it. */
    public static BalanceRepository provideBalanceRepository(AppComponent component) {
        // Calls createRetrofitService directly, so the receipt repository gets a new CacheHolder
        // and CacheApi each time, next to a new dictionary CacheDao.
        return new BalanceRepository(new app.receipts.ReceiptRepository(component.appPrefs(), createRetrofitService(component)), component.dictionaryRepository());
    }

    /** The requisites screens' interactor (ServiceFactory cases 7, 36, 37; the requisite form): they read its requisites. */
    public static BalanceRepository createBalanceRepository(AppComponent component) {
        // Returns exactly what createCardsRepository builds: a new BalanceRepository over the
        // shared RequisitesRepository and a new dictionary repository.
        return createCardsRepository(component);
    }

    /**
     * Builds the "more" screen's repository: a Retrofit on the main client whose Moshi decodes the
     * polymorphic module list, a ScreenDependencies mapper built from new parts, and the shared
     * ContentAdapterItem cache.
     */
    public static MoreModulesRepository createMoreModulesRepository(AppComponent component) {
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClient.get();
        Moshi moshi = (Moshi) component.moshi.get();
        // newBuilder keeps every adapter of the shared Moshi and adds the module factory only to
        // this copy, leaving binding 24 unchanged.
        Moshi.Builder moshiBuilder = moshi.newBuilder();
        // Each module's JSON object carries a type field named by TypedItem.TYPE_FIELD_NAME; its
        // value is matched against each BlockType's getJsonName to pick the response class, so the
        // profile label decodes as ProfileModuleResp.
        PolymorphicJsonAdapterFactory modulesFactory = PolymorphicJsonAdapterFactory.of(ModuleItem.class, TypedItem.TYPE_FIELD_NAME)
                .withSubtype(LegalFormModuleResp.class, BlockType.LEGAL_FORM.getJsonName())
                .withSubtype(ProfileModuleResp.class, BlockType.PROFILE.getJsonName())
                .withSubtype(RequisitesModuleResp.class, BlockType.REQUISITES.getJsonName())
                .withSubtype(FeedbackSupportModuleResp.class, BlockType.FEEDBACK_SUPPORT.getJsonName())
                .withSubtype(AdditionalModuleResp.class, BlockType.ADDITIONAL_MENU.getJsonName())
                .withSubtype(ContactsModuleResp.class, BlockType.CONTACTS.getJsonName())
                .withSubtype(TechnicalSupportModuleResp.class, BlockType.TECHNICAL_SUPPORT.getJsonName());
        // With withDefaultValue(null), Moshi returns null for a type label not registered above
        // instead of throwing, so one unknown module does not fail the whole response.
        moshiBuilder.add(modulesFactory.withDefaultValue(null));
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshiBuilder.build());
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.baseUrl("https://main-api.example/");
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.client = okHttpClient;
        MoreModulesApi api = (MoreModulesApi) retrofitBuilder.build().create(MoreModulesApi.class);
        ReplenishmentMappingKt firstMapping = new ReplenishmentMappingKt();
        Repository itemMapper = new Repository();
        ReplenishmentMappingKt secondMapping = new ReplenishmentMappingKt();
        AuthRepository authRepository = new AuthRepository();
        BannerHolder linkMapper = new BannerHolder();
        // Both ActsInfoMapper(0) instances are separate objects; ScreenDependencies takes them as
        // distinct arguments.
        ActsInfoMapper firstActsMapper = new ActsInfoMapper(0);
        ActsInfoMapper secondActsMapper = new ActsInfoMapper(0);
        ScreenDependencies modulesMapper = new ScreenDependencies(firstMapping, itemMapper, secondMapping, authRepository,
                linkMapper, firstActsMapper, secondActsMapper);
        FeatureStore cacheHolder = (FeatureStore) component.provider29.get();
        DefaultCacheFactory cacheFactory = DefaultCacheFactory.INSTANCE;
        // The cache comes from binding 29 keyed by ContentAdapterItem's Kotlin class, so every
        // repository built here shares it.
        ContentAdapterItem cache = (ContentAdapterItem) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(ContentAdapterItem.class), cacheFactory);
        return new MoreModulesRepository(api, modulesMapper, cache);
    }

    /**
     * Builds the support desk API: a client derived from binding 7 with the support settings
     * interceptor, telemetry and an authenticator, and a Moshi of its own.
     */
    public static OmnideskApi createOmnideskClient(AppComponent component) {
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientBase.get();
        // The credentials combine the SupportApi on binding 5 with a new ConfigStore; the
        // authenticator receives them once, at build time.
        BasicAuthAuthenticator authenticator = new BasicAuthAuthenticator(
                new AuthCredentials(component.supportApi(), component.configStore()));
        TelemetryInterceptor telemetryInterceptor = component.createInterceptor();
        AnalyticsInterceptor authInterceptor = new AnalyticsInterceptor(component.configStore());
        // Unlike createSuggestionsApi, the inherited interceptors are kept and the two new ones
        // are appended after them.
        OkHttpClientBuilder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.addInterceptor(authInterceptor);
        clientBuilder.addInterceptor(telemetryInterceptor);
        clientBuilder.authenticator = authenticator;
        OkHttpClient supportClient = new OkHttpClient(clientBuilder);
        // A fresh Moshi, not derived from binding 24: Moshi consults factories in the order they
        // are added, so OmnideskAdapter takes precedence and the reflective Kotlin factory handles
        // the rest.
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new OmnideskAdapter());
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshiBuilder.build());
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.baseUrl("https://otk.omnidesk.ru/api/");
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.client = supportClient;
        return (OmnideskApi) retrofitBuilder.build().create(OmnideskApi.class);
    }

    /**
     * Despite its name, builds an OrdersRepository over a ContractorOrdersApi on a second API base
     * URL, using the main client plus a TimeZoneInterceptor, with response and request mapper
     * graphs built fresh on each call.
     */
    public static CacheHolder createReferralsProvider(AppComponent component) {
        Context applicationContext = (Context) component.context.get();
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClient.get();
        Moshi moshi = (Moshi) component.moshi.get();
        OkHttpClientBuilder clientBuilder = okHttpClient.newBuilder();
        // The interceptor is added to a copy of binding 6's builder, so the shared main client is
        // not changed.
        clientBuilder.addInterceptor(new TimeZoneInterceptor());
        OkHttpClient financeClient = new OkHttpClient(clientBuilder);
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.baseUrl("https://second-api.example/");
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.client = financeClient;
        ContractorOrdersApi api = (ContractorOrdersApi) retrofitBuilder.build().create(ContractorOrdersApi.class);
        CoordinatesMapper fieldMapper = new CoordinatesMapper();
        ValueMappers accountMapper = new ValueMappers(fieldMapper);
        ActsInfoMapper actsMapper = new ActsInfoMapper(0);
        FileResultHandler actsHandler = new FileResultHandler(actsMapper);
        ApplicationsEvent cardMapper = new ApplicationsEvent();
        StatusMappers cardListMapper = new StatusMappers(cardMapper);
        // The response mapper combines the account value mappers, an acts handler and the card
        // status mappers.
        OrderMapper responseMapper = new OrderMapper(accountMapper, actsHandler, cardListMapper);
        ReplenishmentMappingKt replenishmentMapping = new ReplenishmentMappingKt();
        CoordinatesMapper requestFieldMapper = new CoordinatesMapper();
        CoordinatesMappers fieldListMapper = new CoordinatesMappers(requestFieldMapper);
        FileResultHandler fieldsHandler = new FileResultHandler(fieldListMapper);
        // The request mapper gets its own new CoordinatesMapper, separate from the one used for
        // responses.
        ContractorSettingsMapper requestMapper = new ContractorSettingsMapper(replenishmentMapping, fieldsHandler);
        ActsInfoMapper repositoryActsMapper = new ActsInfoMapper(0);
        OrdersRepository repository = new OrdersRepository(applicationContext, api, responseMapper, requestMapper,
                repositoryActsMapper);
        return new CacheHolder(repository);
    }

    /**
     * A new FileResultRepository on each call, over a PreferencesFactory built on binding 8's
     * Context with the argument 4.
     */
    public static FileResultRepository fileResultRepository(AppComponent component) {
        return new FileResultRepository(new FileResultHandler(new PreferencesFactory((Context) component.context.get(), 4)),
                new FileResultMapper());
    }

    /**
     * Combines the shared ProfileRepository and PinStorage with a new AppPrefs.
     */
    public static NotificationRepository createNotificationsRepository(AppComponent component) {
        return new NotificationRepository((ProfileRepository) component.provider32.get(),
                (PinStorage) component.pinStorage2.get(), component.appPrefs());
    }

    /**
     * Wraps the TimezoneApi of the main Retrofit in a CircuitBreakerStateFactory through its
     * delegate field, then in a new CacheHolder.
     */
    public static CacheHolder timezoneRepositoryHolder(AppComponent component) {
        TimezoneApi api = (TimezoneApi) HashCombiner.createService((Retrofit) component.retrofit.get(), "retrofit",
                TimezoneApi.class, "create(...)");
        CircuitBreakerStateFactory apiFactory = new CircuitBreakerStateFactory();
        apiFactory.delegate = api;
        return new CacheHolder(apiFactory);
    }

    /**
     * Builds the ReferralsApi on a third API base URL and the main client, with a Moshi that
     * parses editor.js block content.
     */
    public static ReferralsApi createEditorJsApi(AppComponent component) {
        OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClient.get();
        Moshi moshi = (Moshi) component.moshi.get();
        // The custom paragraph block must be known to the editor.js parser before its adapter is built.
        ReferralCustomParagraphBlockType type = ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH;
        EJAbstractCustomBlock block = new EJAbstractCustomBlock(type, ReferralCustomParagraphData.class);
        // CustomBlockRegistry.customBlocks is static, so this add affects every parser that reads the
        // registry. Each call of this method adds one more entry.
        CustomBlockRegistry.customBlocks.add(block);
        Moshi.Builder moshiBuilder = moshi.newBuilder();
        // Two builders from the shared Moshi: one becomes the inner Moshi used for block data, the
        // other the converter's Moshi, which gets only the block adapter on top of the shared
        // adapters.
        Moshi.Builder blockMoshiBuilder = moshi.newBuilder();
        blockMoshiBuilder.add(new EditorJsListTypeJsonAdapter());
        KotlinJsonAdapterFactory adapterFactory = new KotlinJsonAdapterFactory();
        // The reflective Kotlin factory goes last in the inner Moshi, so
        // EditorJsListTypeJsonAdapter takes precedence for its type.
        blockMoshiBuilder.add(adapterFactory);
        Moshi blockMoshi = blockMoshiBuilder.build();
        // EJBlockAdapter decodes each block's payload through blockMoshi, which is why the inner
        // Moshi must be built first.
        moshiBuilder.add(new EJBlockAdapter(blockMoshi));
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshiBuilder.build());
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.baseUrl("https://third-api.example/v2/");
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.client = okHttpClient;
        return (ReferralsApi) retrofitBuilder.build().create(ReferralsApi.class);
    }

    /**
     * A new BalanceRepository each call, over the shared RequisitesRepository (binding 30) and a
     * new dictionary CacheDao.
     */
    public static BalanceRepository createCardsRepository(AppComponent component) {
        return new BalanceRepository((RequisitesRepository) component.sessionStore2.get(), component.dictionaryRepository());
    }

    /**
     * TemplatesApi, StatementsApi and NotificationsApi all come from the Retrofit in binding 33. Its
     * client and converters apply to all three.
     */
    public static TemplatesApi createTemplatesApi(AppComponent component) {
        // Retrofit.create returns a new proxy each call; only the Retrofit of binding 33 is
        // shared.
        Retrofit retrofit = (Retrofit) component.provider31.get();
        return (TemplatesApi) retrofit.create(TemplatesApi.class);
    }

    /**
     * Builds the services client: the Play services client when the availability check returns 0,
     * otherwise the NoServicesClient singleton.
     */
    public static ServicesClient createPaymentsClient(AppComponent component) {
        Context availabilityContext = (Context) component.context.get();
        Context clientContext = (Context) component.context.get();
        ReplenishmentMappingKt firstMapping = new ReplenishmentMappingKt();
        ReplenishmentMappingKt secondMapping = new ReplenishmentMappingKt();
        ReplenishmentMappingKt gateMapping = new ReplenishmentMappingKt();
        Context checkContext = (Context) component.context.get();
        // The permission gate checks permissions through a ContextCheckHelper over binding 8's
        // Context.
        ContextCheckHelper contextCheckHelper = new ContextCheckHelper(checkContext);
        PermissionGate permissionGate = new PermissionGate(gateMapping, contextCheckHelper);
        // IdentificationRepository is used here as a four-field holder: the Context, two mappings
        // and the permission gate.
        IdentificationRepository dependencies = new IdentificationRepository();
        dependencies.api = clientContext;
        dependencies.mapper = firstMapping;
        dependencies.helper = secondMapping;
        dependencies.store = permissionGate;
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(availabilityContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
                ? new GmsServicesClient(dependencies)
                : NoServicesClient.INSTANCE;
    }

    /**
     * Despite its name, returns the StatementsApi of binding 33.
     */
    public static StatementsApi createIdentificationApi(AppComponent component) {
        Retrofit retrofit = (Retrofit) component.provider31.get();
        return (StatementsApi) retrofit.create(StatementsApi.class);
    }

    /**
     * IdentificationRepository is used here as a plain holder. It carries the terms API, an
     * IntHolder(1), a converter pair and the StreamSaver from binding 45.
     */
    public static TermsRepository createFileRepository(AppComponent component) {
        TermsAgreementApi api = (TermsAgreementApi) HashCombiner.createService((Retrofit) component.retrofit.get(),
                "retrofit", TermsAgreementApi.class, "create(...)");
        // Two separate IntHolder(1) instances: one is the data source's mapper, the other is
        // paired with the request key in the ConverterHolder.
        IntHolder requestHolder = new IntHolder(1);
        IntHolder responseHolder = new IntHolder(1);
        PhotoApproveRequestKey requestKey = new PhotoApproveRequestKey();
        ConverterHolder converterHolder = new ConverterHolder();
        converterHolder.primary = responseHolder;
        converterHolder.secondary = requestKey;
        // The StreamSaver of binding 45 is shared across calls.
        StreamSaver fileSaver = (StreamSaver) component.provider52.get();
        IdentificationRepository dataSource = new IdentificationRepository();
        dataSource.api = api;
        dataSource.mapper = requestHolder;
        dataSource.helper = converterHolder;
        dataSource.store = fileSaver;
        ProfileRepository profileRepository = (ProfileRepository) component.provider32.get();
        CompanyRepository companyRepository = component.createPhotoRepository();
        // Also builds a new CompanyRepository through createPhotoRepository on each call.
        return new TermsRepository(dataSource, profileRepository, companyRepository);
    }

    /**
     * The card acquiring's repository (replenishment, withdrawal): the acquiring API on the app's
     * Retrofit, the holder of the acquiring SDK it starts, and the state its calls retry through.
     */
    public final app.startup3.AcquiringRepository createDocumentsRepository() {
        // The AcquiringApi comes from the Retrofit of binding 33.
        acquiring.api.AcquiringApi api = (acquiring.api.AcquiringApi) ((Retrofit) this.provider31.get()).create(acquiring.api.AcquiringApi.class);
        // Every call creates its own AppInitializer and StateHolderViewModel, so two repositories
        // from separate calls share no retry state.
        return new app.startup3.AcquiringRepository(api, new ApiModule(0), new ActsInfoMapper(0),
                new app.startup3.AppInitializer((Context) this.context.get()), new app.state.StateHolderViewModel());
    }

    /** The identification screens' photo source menu (camera, gallery, files) and its result handler. */
    public static app.photopicker.PhotoPickerOptions createPhotoPickerOptions(AppComponent component) {
        // A new sheet, result handler and config on each call; nothing is taken from the graph.
        return new app.photopicker.PhotoPickerSheet(new files.FileResultHandler(), new app.photopicker.PhotoPickerConfig());
    }

    public static CacheHolder identificationRepositoryHolder(AppComponent component) {
        // Wraps a new identification source, on the IdentificationApi of binding 49, in a new
        // CacheHolder.
        return new CacheHolder(component.createIdentificationSource());
    }

    public static VacationApi createVacationApi(AppComponent component) {
        // This VacationApi comes from binding 33, while vacationRepositoryHolder creates its
        // VacationApi on binding 5; the two calls do not share a Retrofit.
        Retrofit retrofit = (Retrofit) component.provider31.get();
        return (VacationApi) retrofit.create(VacationApi.class);
    }

    /**
     * Builds the vacation repository with a separate request mapper and response mapper, each from
     * its own IntHolder(8), date mapper and utils, plus a third date mapper and a request key.
     */
    public static CacheHolder vacationRepositoryHolder(AppComponent component) {
        VacationApi api = (VacationApi) HashCombiner.createService((Retrofit) component.retrofit.get(), "retrofit",
                VacationApi.class, "create(...)");
        IntHolder requestHolder = new IntHolder(8);
        VacationDateMapper requestDateMapper = new VacationDateMapper();
        AcquiringUtilsKt requestUtils = new AcquiringUtilsKt();
        VacationMapper requestMapper = new VacationMapper(requestHolder, requestDateMapper, requestUtils);
        IntHolder responseHolder = new IntHolder(8);
        VacationDateMapper responseDateMapper = new VacationDateMapper();
        AcquiringUtilsKt responseUtils = new AcquiringUtilsKt();
        VacationMapper responseMapper = new VacationMapper(responseHolder, responseDateMapper, responseUtils);
        VacationDateMapper dateMapper = new VacationDateMapper();
        PhotoApproveRequestKey requestKey = new PhotoApproveRequestKey();
        // VacationRepository is filled field by field after construction, so each of these five
        // fields must be assigned before the holder is used.
        VacationRepository repository = new VacationRepository();
        repository.primary = api;
        repository.requestMapper = requestMapper;
        repository.responseMapper = responseMapper;
        repository.dateMapper = dateMapper;
        repository.requestKey = requestKey;
        return new CacheHolder(repository);
    }

    /**
     * A new Command on each call, around a SigningCommandApi on binding 33.
     */
    public final Command createInterceptor2() {
        Retrofit retrofit = (Retrofit) provider31.get();
        SigningCommandApi api = (SigningCommandApi) retrofit.create(SigningCommandApi.class);
        return new Command(api);
    }

    /**
     * Returns a new TelemetryInterceptor on each call, after a read of binding 8's Context.
     */
    public final TelemetryInterceptor createInterceptor() {
        Context applicationContext = (Context) context.get();
        new PreferencesFactory(applicationContext, 5);
        return new TelemetryInterceptor();
    }

    /** The companies interactor the screens use, over the company storage. */
    public final companiesapi.CompanyRepository createCompanyRepository() {
        // Returns the CompanyRepositoryImpl from createVrRepository typed as the companies API
        // interface.
        return createVrRepository();
    }

    /**
     * Each call builds new company, signing-info and contracts repositories around the shared
     * RequisitesRepository, ProfileRepository and PromoApi.
     */
    public final CompanyRepositoryImpl createVrRepository() {
        return new CompanyRepositoryImpl(createPhotoRepository(), (RequisitesRepository) sessionStore2.get(),
                (ProfileRepository) provider32.get(), createWalletRepository(), (PromoApi) promoApi.get(),
                contractsRepository());
    }

    /**
     * Builds the company repository: the wallet2 API on binding 5, the shared company cache and
     * settings store, a company mapper chain and a CompanyStore over the checked context.
     */
    public final CompanyRepository createPhotoRepository() {
        wallet2.WalletApi api = (wallet2.WalletApi) HashCombiner.createService((Retrofit) retrofit.get(), "retrofit",
                wallet2.WalletApi.class, "create(...)");
        FeatureStore cacheHolder = (FeatureStore) provider29.get();
        CompanyCacheFactory cacheFactory = CompanyCacheFactory.INSTANCE;
        // Keyed by CompanyCache's Kotlin class in binding 29's store, so every CompanyRepository
        // built here sees the same cached companies.
        CompanyCache cache = (CompanyCache) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(CompanyCache.class), cacheFactory);
        CompanyFieldMapper fieldMapper = new CompanyFieldMapper();
        CompanyListMapper listMapper = new CompanyListMapper(fieldMapper);
        ListBuilder credentialsListBuilder = new ListBuilder();
        ActsInfoMapper credentialsActsMapper = new ActsInfoMapper(0);
        // AuthCredentials is used here with a ListBuilder and an acts mapper, a different
        // constructor from the one in createOmnideskClient.
        AuthCredentials credentials = new AuthCredentials(credentialsListBuilder, credentialsActsMapper);
        ActsInfoMapper detailsActsMapper = new ActsInfoMapper(0);
        PhotoApproveRequestKey requestKey = new PhotoApproveRequestKey();
        CompanyDetailsMapper detailsMapper = new CompanyDetailsMapper(detailsActsMapper, requestKey);
        CompanyMapper companyMapper = new CompanyMapper(credentials, detailsMapper);
        AppPrefs appPrefs = appPrefs();
        Context applicationContext = appContext.context;
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the holder's context
        // is null, before CompanyStore is built.
        Preconditions.checkNotNullFromProvides(applicationContext);
        CompanyStore companyStore = new CompanyStore(applicationContext);
        // The companies' settings by company id, shared as the company cache is (data.cache.CacheFactory).
        FeatureGroup settingsStore = (FeatureGroup) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(statestore.CollectionStore.class), data.cache.CacheFactory.INSTANCE);
        return new CompanyRepository(api, cache, settingsStore, listMapper, companyMapper, appPrefs, companyStore);
    }

    /**
     * Builds a new dictionary CacheDao: the DictionaryApi of binding 5, a DictionaryMapper over
     * ApiModule(18), and the shared DictionaryCache as its options.
     */
    public final CacheDao dictionaryRepository() {
        FeatureStore cacheHolder = (FeatureStore) provider29.get();
        DictionaryApi api = (DictionaryApi) HashCombiner.createService((Retrofit) retrofit.get(), "retrofit",
                DictionaryApi.class, "create(...)");
        ApiModule dictionaryModule = new ApiModule(18);
        DictionaryMapper mapper = new DictionaryMapper(dictionaryModule);
        CacheDao repository = new CacheDao();
        repository.primary = api;
        repository.secondary = mapper;
        DictionaryCacheFactory cacheFactory = DictionaryCacheFactory.INSTANCE;
        // The cache is assigned last; it is keyed by DictionaryCache's Kotlin class, so every
        // dictionary repository shares it.
        repository.options = (DictionaryCache) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(DictionaryCache.class), cacheFactory);
        return repository;
    }

    /**
     * Builds the documents' signing info repository on the DocumentsApi of binding 33, with a new
     * mapping use case, the shared string preferences and the shared SigningCache.
     */
    public final SigningInfoRepository createWalletRepository() {
        Retrofit signingRetrofit = (Retrofit) provider31.get();
        DocumentsApi api = (DocumentsApi) signingRetrofit.create(DocumentsApi.class);
        ReplenishmentMappingKt requestMapping = new ReplenishmentMappingKt();
        ActsInfoMapper actsMapper = new ActsInfoMapper(0);
        AuthRepository mappingAuthRepository = new AuthRepository();
        // CacheDao is used here only as a three-field holder for the request mapping, acts mapper
        // and auth repository that MappingUseCase reads.
        CacheDao mappers = new CacheDao();
        mappers.primary = requestMapping;
        mappers.secondary = actsMapper;
        mappers.options = mappingAuthRepository;
        MappingUseCase mappingUseCase = new MappingUseCase(mappers);
        ReplenishmentMappingKt responseMapping = new ReplenishmentMappingKt();
        Context applicationContext = (Context) context.get();
        StringPrefWrapper prefWrapper = (StringPrefWrapper) stringPrefWrapper.get();
        AppPrefs appPrefs = appPrefs();
        ApiModule signingModule = new ApiModule(19);
        FeatureStore cacheHolder = (FeatureStore) provider29.get();
        SigningCacheFactory cacheFactory = SigningCacheFactory.INSTANCE;
        // Shared across calls through binding 29, keyed by SigningCache's Kotlin class.
        SigningCache cache = (SigningCache) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(SigningCache.class), cacheFactory);
        return new SigningInfoRepository(api, mappingUseCase, responseMapping, applicationContext, prefWrapper,
                appPrefs, signingModule, cache);
    }

    /**
     * The support desk's settings store, as the ticket repositories take it (ServiceGraph); a new
     * one on each call, like configStore().
     */
    public final ConfigStore createImageLoader() {
        // Same as configStore: a new ConfigStore on each call.
        return configStore();
    }

    /**
     * Builds the home modules API on the main client, with a Moshi whose polymorphic factory maps
     * each module's type label to its response class.
     */
    public final HomeModulesApi createBalanceApi() {
        OkHttpClient client = (OkHttpClient) okHttpClient.get();
        Moshi baseMoshi = (Moshi) moshi.get();
        Moshi.Builder moshiBuilder = baseMoshi.newBuilder();
        // The labels are fixed strings here, unlike the BlockType names in
        // createMoreModulesRepository; for example, a module whose type is "balance_list" decodes
        // as BalanceListModuleResp.
        PolymorphicJsonAdapterFactory modulesFactory = PolymorphicJsonAdapterFactory.of(TypedItem.class, TypedItem.TYPE_FIELD_NAME)
                .withSubtype(BalanceModuleResp.class, "balance")
                .withSubtype(BalanceListModuleResp.class, "balance_list")
                .withSubtype(TaxesModuleResp.class, "taxes")
                .withSubtype(HomeMenuBarModuleResp.class, "menu_bar")
                .withSubtype(BannerListModuleResp.class, "banner_list")
                .withSubtype(TaxiSystemBannerModuleResp.class, "system_banner")
                .withSubtype(ActivityHistoryModuleResp.class, "active_history");
        // Any label not listed decodes to null instead of throwing, so the rest of the list still
        // parses.
        moshiBuilder.add(modulesFactory.withDefaultValue(null));
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshiBuilder.build());
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        // A new Retrofit on every call, so createFeedbackService gets a new HomeModulesApi each
        // time.
        retrofitBuilder.baseUrl("https://main-api.example/");
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        retrofitBuilder.client = client;
        return (HomeModulesApi) retrofitBuilder.build().create(HomeModulesApi.class);
    }

    public final PreferencesFactory secondaryAppContextHolder() {
        // A new PreferencesFactory on each call, built with 4, the same argument
        // fileResultRepository uses.
        return new PreferencesFactory((Context) context.get(), 4);
    }

    public final ConfigStore createConfigStore() {
        // Delegates to configStore, so a new ConfigStore on each call.
        return configStore();
    }

    public final ConfigStore configStore() {
        Context applicationContext = appContext.context;
        // Throws a NullPointerException, through Dagger's Preconditions, if the holder has no
        // context.
        Preconditions.checkNotNullFromProvides(applicationContext);
        return new ConfigStore(applicationContext);
    }

    public final AppPrefs appPrefs() {
        // appPrefs checks the context the same way, then returns a new AppPrefs on every call;
        // nothing is cached.
        Context applicationContext = appContext.context;
        Preconditions.checkNotNullFromProvides(applicationContext);
        return new AppPrefs(applicationContext);
    }

    /**
     * Built on first use by keysDatabase(Context) and kept for the component's lifetime.
     */
    private KeysDatabase keysDatabase;

    /**
     * synchronized on this component, so two threads asking at once cannot build two Room
     * databases. The Context of the first call is the one used; later arguments are ignored once
     * the field is set.
     */
    private synchronized KeysDatabase keysDatabase(Context applicationContext) {
        if (keysDatabase == null) {
            // The file name "sign_keys" must stay the same, or the stored keys are no longer
            // found.
            keysDatabase = (KeysDatabase) Room.databaseBuilder(applicationContext, KeysDatabase.class,
                    "sign_keys").build();
        }
        return keysDatabase;
    }

    /**
     * The database handle for "sign_keys" is built once through Room and shared. Every
     * caller, including both calls in createProfileRepository, gets a separate repository.
     */
    public final SignKeyRepository createSignKeysRepository() {
        // The keys API comes from binding 33; the DAO from the single shared database.
        Retrofit signingRetrofit = (Retrofit) provider31.get();
        ContractorKeysApi api = (ContractorKeysApi) signingRetrofit.create(ContractorKeysApi.class);
        Context applicationContext = (Context) context.get();
        SignKeysDao dao = keysDatabase(applicationContext).signKeysDao();
        // Fails with a NullPointerException if the database returns no DAO.
        Preconditions.checkNotNullFromProvides(dao);
        return new SignKeyRepository(api, dao);
    }

    public final SupportApi supportApi() {
        // Uses the main Retrofit of binding 5 and creates a new SupportApi proxy on each call.
        Retrofit supportRetrofit = (Retrofit) retrofit.get();
        return (SupportApi) supportRetrofit.create(SupportApi.class);
    }

    public final ra.IdentificationRepository createIdentificationSource() {
        // Binding 49's IdentificationApi is shared; the data mapper and the repository are new on
        // each call.
        IdentificationApi api = (IdentificationApi) provider54.get();
        IdentificationDataMapper dataMapper = new IdentificationDataMapper();
        Context applicationContext = (Context) context.get();
        return new ra.IdentificationRepository(api, dataMapper, applicationContext);
    }

    public final ContractsRepository contractsRepository() {
        // The only method here that reads binding 31 as a Retrofit.
        ContractsApi api = (ContractsApi) HashCombiner.createService((Retrofit) identificationApi2.get(), "retrofit",
                ContractsApi.class, "create(...)");
        ApiModule contractsModule = new ApiModule(27);
        ActsInfoMapper actsMapper = new ActsInfoMapper(0);
        Context applicationContext = appContext.context;
        Preconditions.checkNotNullFromProvides(applicationContext);
        // The file store is built over the checked context, after the null check above.
        ContractsFileStore fileStore = new ContractsFileStore(applicationContext);
        FeatureStore cacheHolder = (FeatureStore) provider29.get();
        ContractsCacheFactory cacheFactory = ContractsCacheFactory.INSTANCE;
        // Shared across calls through binding 29, keyed by ContractsCache's Kotlin class.
        ContractsCache cache = (ContractsCache) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(ContractsCache.class), cacheFactory);
        return new ContractsRepository(api, contractsModule, actsMapper, fileStore, cache);
    }

    /** Hilt's service component (PushService's injection): the app scope over this component. */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a new builder on each call; it keeps no state of its own.
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                // The Service passed in is not stored, so the built component is the same
                // whichever service asks.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // Each build() gives a new AppScopeImpl over this component.
                return new AppScopeImpl(AppComponent.this);
            }
        };
    }

    /** The push token's repository (PushService): the push API on the main Retrofit. */
    public static pushtoken.PushTokenRepository providePushTokenRepository(AppComponent component) {
        // The PushApi of binding 5, wrapped in a new CircuitBreakerStateFactory and a new
        // repository on each call.
        return new pushtoken.PushTokenRepository(new CircuitBreakerStateFactory(HashCombiner.createService(
                (Retrofit) component.retrofit.get(), "retrofit", notifications.PushApi.class, "create(...)")));
    }

    /** The notification channels' registry that the push handlers post through (settings and description alike). */
    public final channels.ChannelRegistry notificationSettings() {
        // A new registry on each call, over the Context held by appContext.
        return new channels.ChannelRegistry(appContext.context);
    }

    public final channels.ChannelRegistry notificationDescription() {
        // Same object type and construction as notificationSettings; a new registry each call.
        return notificationSettings();
    }
}
