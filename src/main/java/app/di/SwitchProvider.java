package app.di;

import android.app.Application;

import app.analytics.auth.AuthAnalytics;
import app.analytics.AnalyticsManager;
import app.analytics5.PerformanceAnalyticsTracker;
import app.auth2.AuthViewModel;
import app.data.auth.AuthRepository;
import app.di.providers.AnalyticsLazyProvider;
import auth.presentation.ReplenishmentMappingKt;
import requisites.AppState;
import requisites.BankApi;
import requisites.RequisiteApi;
import requisites.mapper.CarMapper;
import requisites.mapper.RequisiteMapper;
import requisites.mapper.RequisiteMapperDependencies;
import ui.ListBuilder;
import app.keys2.KeyFileStore;
import security.PhotoApproveRequestKey;
import app.identification.api.IdentificationApi;
import acts.mapping.ActMapper;
import acts.mapping.EmployeeMappers;
import acts.mapping.ManagerMappers;
import acts.mapping.PaymentMapper;
import acts.mapping.PaymentSerializer;
import app.acts.repository.ActsRepository;
import app.acts2.ActsApi;
import contractors.CircuitBreakerStateFactory;
import ui.CircuitBreakerStateMapper;
import app.startup2.ApplicationHolder;
import analytics.PushAnalytics;
import appinfo.AppInfo;
import identification4.CountryApi;
import app.profile.remote.ProfileRepositoryImpl;
import app.wallet.api.WalletProfileApi;
import profilemapping.ErrorParser;
import feature.cache.FeatureStore;
import mappers.ActsInfoMapper;
import retrofit2.Retrofit;
import ru.selvotec.core.data.security.EncryptedPinStorage;
import ru.selvotec.core.data.security.PinStorage;
import tracking.AnalyticsClientManager;
import wallet.auth.api.AuthApi;

import auth2.ApiEndpointAuthInterceptor;
import auth2.BearerAuthInterceptor;
import app.auth.interceptor.BearerAuthenticator;
import app.data.auth.RefreshTokenRepository;
import wallet.auth.api.AuthTokenApi;

import deeplink2.DeepLinkHandler;

import com.squareup.moshi.Moshi;
import app.config.CacheDao;
import app.network3.CircuitBreakerApi;
import circuit.breaker.AttachmentState;
import circuit.breaker.CacheHolder;
import circuitconfig.CircuitConfigProvider;
import network.circuitbreaker.CircuitBreakerInterceptor;
import network.circuitbreaker.CircuitBreakerRegistry;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.TimberCircuitBreakerLogger;
import support.SystemTimeProvider;

import javax.inject.Provider;


import app.analytics4.AppMetricaTracker;
import app.analytics4.FirebaseTracker;
import app.flow.IdentityReporter;
import com.google.firebase.analytics.FirebaseAnalytics;
import companies.CompanyInfoLoader;
import app.flow.FunctionsHolder;
import cards.CardApi;
import command.Command;
import feature.home.modules.BalanceListModuleLoader;
import feature.home.modules.DefaultModuleLoader;
import messaging.config.MessagingWrapper;
import payslip.api.PayslipApi;
import payslips.AppDependencies;
import settings.SettingsProvider;
import banner.api.BannerApi;
import banner.mapping.BannerFetchContinuationImpl;
import feature.terms.refresh.PaymentStatusUseCase;

import auth.prefs.AuthPrefs;

import network.OkHttpClient;
import network.OkHttpClientBuilder;
import network.json.MoshiConverterFactory;

import restbuilder.RetrofitBuilder;

import ru.selvotec.core.data.api.BigDecimalAdapter;
import ru.selvotec.core.data.api.LocalDateTimeAdapter;
import ru.selvotec.core.data.api.ZonedDateTimeAdapter;

import storage.prefs.StringPrefWrapper;

/**
 * Builds the binding with the given number for AppComponent; the component wraps it in a
 * caching provider, so each binding is built once. The numbers are those of AppComponent's
 * constructor; a number with no case here is a wiring error.
 */
public final class SwitchProvider implements Provider {
    /** The main gateway; RetrofitBuilder points it at the server named by the setting. */
    public static final String API_BASE_URL = "https://main-api.example/";

    public final AppComponent component;
    public final int id;

    public SwitchProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 5:
            case 31:
            case 33: {
                // The shared Retrofit instances: the main client and the shared Moshi.
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                retrofitBuilder.baseUrl(API_BASE_URL);
                retrofitBuilder.converterFactories.add(MoshiConverterFactory.create((Moshi) component.moshi.get()));
                retrofitBuilder.client = (OkHttpClient) component.okHttpClient.get();
                return retrofitBuilder.build();
            }
            case 6: {
                // The main client: the base client plus the access token.
                OkHttpClientBuilder clientBuilder = ((OkHttpClient) component.okHttpClientBase.get()).newBuilder();
                clientBuilder.addInterceptor(new ApiEndpointAuthInterceptor((StringPrefWrapper) component.stringPrefWrapper.get()));
                // A 401 refreshes the tokens (AuthTokenApi on a client that sends the refresh token) and retries.
                OkHttpClientBuilder refreshClient = ((OkHttpClient) component.okHttpClientBase.get()).newBuilder();
                refreshClient.addInterceptor(new BearerAuthInterceptor((StringPrefWrapper) component.stringPrefWrapper.get()));
                RetrofitBuilder refreshRetrofit = new RetrofitBuilder();
                refreshRetrofit.baseUrl(API_BASE_URL);
                refreshRetrofit.converterFactories.add(MoshiConverterFactory.create((Moshi) component.moshi.get()));
                refreshRetrofit.client = new OkHttpClient(refreshClient);
                clientBuilder.authenticator = new BearerAuthenticator((StringPrefWrapper) component.stringPrefWrapper.get(),
                        new RefreshTokenRepository(refreshRetrofit.build().create(AuthTokenApi.class), (StringPrefWrapper) component.stringPrefWrapper.get()));
                // Each API's calls pass its circuit breaker, set by the server's circuit breaker settings.
                clientBuilder.addInterceptor(new CircuitBreakerInterceptor(circuitBreakers()));
                return new OkHttpClient(clientBuilder);
            }
            case 7: {
                // The time zone header goes only on the orders client (AppComponent.createReferralsProvider).
                return new OkHttpClient(new OkHttpClientBuilder(new okhttp3.OkHttpClient.Builder(), null));
            }
            case 8:
                return component.appContext.context;
            case 11:
                return new StringPrefWrapper(new AuthPrefs(component.appContext.context));
            case 24:
                return new Moshi.Builder().add(BigDecimalAdapter.INSTANCE).add(LocalDateTimeAdapter.INSTANCE)
                        .add(ZonedDateTimeAdapter.INSTANCE).build();
            case 64:
                return new PerformanceAnalyticsTracker();
            case 65:
                // One deep-link handler in the app; the main activity hands it its nav controller.
                return new DeepLinkHandler();
            case 29:
                // The caches that repositories share, one per cache class.
                return new FeatureStore();
            case 38:
                // The PIN storage: the PIN hash encrypted under a keystore key, in the app's files
                // ("unsafe_pinkman" was its plain-file predecessor, see UnencryptedPinMigrator).
                return new EncryptedPinStorage(component.appContext.context, "pinkman");
            case 32:
                // The profile repository: the wallet's profile API on the main Retrofit, its mapper
                // and the shared profile cache.
                return new ProfileRepositoryImpl(((Retrofit) component.retrofit.get()).create(WalletProfileApi.class),
                        new ErrorParser(), (FeatureStore) component.provider29.get());
            case 66: {
                // The app's AuthInteractor: the sign-in API on the main Retrofit, the token store,
                // the preferences, the PIN storage and the auth analytics.
                AuthRepository authRepository = new AuthRepository(
                        ((Retrofit) component.retrofit.get()).create(AuthApi.class),
                        (StringPrefWrapper) component.stringPrefWrapper.get(), component.appPrefs(), new ActsInfoMapper(0));
                return new AuthViewModel(authRepository, (PinStorage) component.pinStorageProvider.get(),
                        (FeatureStore) component.cacheHolderProvider.get(), (AuthAnalytics) component.authAnalyticsProvider.get(),
                        (AnalyticsClientManager) component.analyticsClientProvider.get());
            }
            case 67:
                // The work app's auth events (AnalyticsLazyProvider's odd indices are the work app's
                // HashedParamStore variants), through the app's one analytics manager.
                return new AnalyticsLazyProvider((AnalyticsManager) component.analyticsManagerProvider.get(), 7).invoke();
            case 68:
                return new ApplicationHolder((Application) component.appContext.context);
            case 69:
                return new AppInfo(component.appContext.context);
            case 70:
                return ((Retrofit) component.retrofit.get()).create(CountryApi.class);
            case 71:
                return component.appContext;
            case 72:
                return new PushAnalytics();
            case 73:
                // The profile screen's events, like binding 67.
                return new AnalyticsLazyProvider((AnalyticsManager) component.analyticsManagerProvider.get(), 11).invoke();
            case 74:
                return new AnalyticsManager();
            case 30: {
                // The requisites repository (session.SessionStore in the first commit; the company
                // repository, the cards' balance and the contractor sync read it): the requisite and
                // bank APIs on the main Retrofit and the requisite mappers.
                Retrofit retrofit = (Retrofit) component.retrofit.get();
                return new AppState(retrofit.create(RequisiteApi.class), retrofit.create(BankApi.class),
                        new RequisiteMapperDependencies(new RequisiteMapper(new ReplenishmentMappingKt(), new ListBuilder()),
                                new CarMapper(), new ReplenishmentMappingKt()));
            }
            case 45:
                // Saves the documents the terms screens download (the terms data source): into the
                // Downloads collection through MediaStore from Android 10, straight into the public
                // directory before it (where the screens ask for the storage permission first).
                return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                        ? new app.storage.DownloadsStreamSaver(component.appContext.context)
                        : new app.storage.ExternalStorageStreamSaver();
            case 48:
                // The signing key files, under the app's files.
                return new KeyFileStore(component.appContext.context, component.authRepository, new PhotoApproveRequestKey());
            case 49:
                // The identification API on the main Retrofit (createIdentificationSource).
                return ((Retrofit) component.retrofit.get()).create(IdentificationApi.class);
            case 50:
                // The acts repository (records.RecordsRepository) that the acts screen's holder loads
                // through (AppComponent.createAuthProvider), on the main Retrofit.
                return new ActsRepository(((Retrofit) component.retrofit.get()).create(ActsApi.class),
                        new ActMapper(new CircuitBreakerStateMapper(),
                                new EmployeeMappers(new CircuitBreakerStateFactory(new ListBuilder()), new PaymentMapper()),
                                new ManagerMappers(new CircuitBreakerStateFactory(new ListBuilder()), new PaymentSerializer())),
                        new ActsInfoMapper(0), (FeatureStore) component.provider29.get());
            case 34:
                // The companies' analytics (app.presentation2.PromoApi), like binding 67.
                return new AnalyticsLazyProvider((AnalyticsManager) component.analyticsManagerProvider.get(), 9).invoke();
            case 82:
                // The agreement screens' logout confirmation event, like binding 67.
                return new AnalyticsLazyProvider((AnalyticsManager) component.analyticsManagerProvider.get(), 5).invoke();
            case 83:
                // The withdrawal screens' analytics, like binding 67.
                return new AnalyticsLazyProvider((AnalyticsManager) component.analyticsManagerProvider.get(), 15).invoke();
            case 53: {
                // The analytics identity reporter: the selected company and the profile, told to
                // each analytics tracker (the home screen reports it once loaded).
                return new IdentityReporter(new CompanyInfoLoader(component.createVrRepository(),
                        (profiledomain.ProfileRepository) component.provider32.get()),
                        ((FunctionsHolder) component.functionsProvider.get()).functions);
            }
            case 75: {
                // The app's analytics trackers, as the identity reporter (binding 53) tells them.
                Object[] trackers = {new FirebaseTracker(FirebaseAnalytics.getInstance(component.appContext.context)),
                        new AppMetricaTracker()};
                return new FunctionsHolder(SettingsProvider.fromArray(2, trackers));
            }
            case 76:
                return new MessagingWrapper();
            case 77:
                return new AppDependencies((StringPrefWrapper) component.stringPrefWrapper.get(), component.appPrefs(),
                        ((Retrofit) component.provider31.get()).create(PayslipApi.class), new Command(),
                        component.appContext.context);
            case 78:
                // Every home module type but the balance list, from the home modules' cache.
                return new DefaultModuleLoader(AppComponent.createFeedbackService(component));
            case 79:
                // The balance list: listed with the home modules, refreshed from the balances API.
                return new BalanceListModuleLoader(AppComponent.createFeedbackService(component),
                        AppComponent.createEditorJsService(component));
            case 80:
                // The home page's system banner, from the banner API on the main Retrofit.
                return new PaymentStatusUseCase(new BannerFetchContinuationImpl(
                        ((Retrofit) component.retrofit.get()).create(BannerApi.class)));
            case 81:
                return ((Retrofit) component.retrofit.get()).create(CardApi.class);
            default:
                throw new AssertionError(id);
        }
    }

    /**
     * The main client's circuit breakers: their settings come from the server over the base client
     * (no breaker of its own) with a dispatcher of their own, as the main client's calls wait in the
     * interceptor until the settings are loaded; else from the stored settings.
     */
    private CircuitBreakerRegistry circuitBreakers() {
        RetrofitBuilder settingsRetrofit = new RetrofitBuilder();
        settingsRetrofit.baseUrl(API_BASE_URL);
        settingsRetrofit.converterFactories.add(MoshiConverterFactory.create((Moshi) component.moshi.get()));
        OkHttpClientBuilder settingsClient = ((OkHttpClient) component.okHttpClientBase.get()).newBuilder();
        settingsClient.builder.dispatcher(new okhttp3.Dispatcher());
        settingsRetrofit.client = new OkHttpClient(settingsClient);
        CacheDao<CircuitBreakerApi> settings = new CacheDao<>();
        settings.primary = settingsRetrofit.build().create(CircuitBreakerApi.class);
        settings.options = new app.circuitbreaker.CircuitBreakerConfig(component.appContext.context);
        SystemTimeProvider clock = new SystemTimeProvider();
        return new CircuitBreakerRegistry(new CircuitConfigProvider(new CacheHolder(settings, new AttachmentState())),
                new TimberCircuitBreakerLogger(), new CircuitBreakerStateMapper(), new states.CircuitBreakerStateFactory(clock), clock);
    }
}
