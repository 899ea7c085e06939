/*
 * Builds the replenishment view model or its factory for the fragment, with variant choosing
 * which. Variant 0 reads the target balance from the fragment's arguments and takes Retrofit and
 * analytics from the app component reached through the router. It then assembles every repository
 * and helper the view model needs. Any other variant returns a ViewModelFactory that wraps a fresh
 * variant-0 provider, so the view model is built only when that provider is invoked.
 */
package app.replenishment.presentation;

import app.wallet.api2.TransferApi;
import app.migration.BadgeUtils;
import circuit.breaker.CacheHolder;
import kotlin.jvm.internal.Intrinsics;
import app.payment.ui.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import handlers.FileResultHandler;
import retrofit2.Retrofit;
import app.di.AppComponent;
import app.di.ProviderHolder26;
import analytics.store.HashedParamStore;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsModule;
import withdrawal.api.WithdrawalApi;
import app.scripting.PropertyDao;
import kotlin.jvm.internal.Lambda;
import mappers.ReplenishmentItemsMapper;
import auth.presentation.ReplenishmentMappingKt;
import app.orbit.unwrap.HashCombiner;
import replenishment2.ReplenishFailureReporter;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ui.ApiModule;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    // 0 builds the view model, any other value builds its factory
    public final int variant;
    public final ReplenishmentFragment fragment;

    public ViewModelFactoryProvider(ReplenishmentFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ReplenishmentFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                {
                    // router is late-set, so this fails with an uninitialized-property exception
                    // if it has not been set before the view model is first requested.
                    ProviderHolder26 router = fragment.router;
                    if (router == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                    // targetBalance must be in the arguments as a BalanceModel, or else
                    // IllegalArgumentException is thrown. requireArguments throws first if the
                    // fragment has no arguments at all.
                    Object obj = BadgeUtils.getParcelableCompat(fragment.requireArguments(), "targetBalance", BalanceModel.class);
                    if (obj == null) {
                        throw new IllegalArgumentException("targetBalance can not be null".toString());
                    }
                    BalanceModel model = (BalanceModel) obj;
                    AppComponent component = router.provider.component;
                    // Each call of this branch creates new CacheHolder wrappers, a new mapper and
                    // a new failure reporter for the view model it returns.
                    Retrofit retrofit = (Retrofit) component.retrofit.get();
                    AnalyticsManager analytics = (AnalyticsManager) component.analyticsManagerProvider.get();
                    // The balances (the other balance to take from), the source's limits (withdrawal
                    // API), the transfer API, the card terminal (acquiring) and the profile (receipt
                    // e-mail); the APIs are built from the shared Retrofit instance.
                    return new ReplenishmentViewModel(model, AppComponent.createEditorJsService(component),
                            new CacheHolder(new PropertyDao((WithdrawalApi) HashCombiner.createService(retrofit, "retrofit", WithdrawalApi.class, "create(...)"))),
                            new CacheHolder(new FileResultHandler((TransferApi) HashCombiner.createService(
                                    retrofit, "retrofit", TransferApi.class, "create(...)"))),
                            new CacheHolder(component.createDocumentsRepository()), AppComponent.createNotificationsRepository(component),
                            new ApiModule(21), new ReplenishmentItemsMapper(),
                            new ReplenishFailureReporter(new HashedParamStore(AnalyticsModule.createRouter(analytics), AnalyticsModule.createPutter(analytics)), new ReplenishmentMappingKt()),
                            new ReplenishmentMappingKt());
                }
            default:
                {
                    // The factory receives a provider, not a view model that is already built.
                    ViewModelFactoryProvider provider = new ViewModelFactoryProvider(fragment, 0);
                    return new ViewModelFactory(provider);
                }
        }
    }
}
