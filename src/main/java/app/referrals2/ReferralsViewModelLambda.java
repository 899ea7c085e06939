/*
 * A no-argument function object that serves the referrals fragment, chosen by switchId. It can
 * read the line argument, start one of two view-model intents, build an InviteesViewModel with its
 * repository chain, or wrap that builder in a ViewModelFactory. The default case hands the factory
 * a switchId 3 instance, which is the case that builds the view model.
 */
package app.referrals2;

import android.os.BaseBundle;

import circuit.breaker.CacheHolder;

import app.cache.item.ItemCacheHolder;

import app.cards.PhotoApproveRequestKey;

import kotlin.jvm.internal.Intrinsics;

import defaults.ReferralsCacheFactory;

import app.di.AppComponent;
import app.di.ProviderHolder25;

import app.payment.ui.ViewModelFactory;

import feature.cache.FeatureStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.jvm.internal.Reflection;

import app.referrals.network.ReferralsApi;

import referral.ReferralsMapper;

import auth.presentation.ReplenishmentMappingKt;

import repository.CompanyRepository;

import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;

import kotlin.Unit;

import mappers.ActsInfoMapper;

public final class ReferralsViewModelLambda extends Lambda implements Function0 {
    public final int switchId;
    public final ReferralsFragment fragment;

    public ReferralsViewModelLambda(ReferralsFragment referralsFragment, int i) {
        super(0);
        this.switchId = i;
        this.fragment = referralsFragment;
    }

    /**
     * switchId 1 starts referralsEvent on the fragment's view model, and every other value starts
     * referralsSnapshot. invoke calls this only for 1 and 2.
     */
    public final void launchCoroutine() {
        int i = this.switchId;
        ReferralsFragment referralsFragment = this.fragment;
        switch (i) {
            case 1: {
                InviteesViewModel viewModel = referralsFragment.getViewModel();
                viewModel.getClass();
                // intentBlock gets the view model and true. The lambda passes the intent context
                // and continuation on to referralsEvent.
                SimpleSyntaxExtensionsKt.intentBlock(viewModel, true, (context, continuation) -> ReferralsEventCoroutineKt.referralsEvent(viewModel, context, continuation));
                return;
            }
            default: {
                InviteesViewModel viewModel = referralsFragment.getViewModel();
                viewModel.getClass();
                SimpleSyntaxExtensionsKt.intentBlock(viewModel, true, (context, continuation) -> ReferralsSnapshotCoroutineKt.referralsSnapshot(viewModel, context, continuation));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.switchId;
        ReferralsFragment referralsFragment = this.fragment;
        switch (i) {
            case 0: {
                BaseBundle baseBundle = referralsFragment.getArguments();
                // With no arguments bundle the result is null. A bundle without the key gives 0
                // from getInt.
                return baseBundle != null ? Integer.valueOf(baseBundle.getInt("REFERRALS_LINE_ARG_KEY")) : null;
            }
            case 1:
                launchCoroutine();
                return unit;
            case 2:
                launchCoroutine();
                return unit;
            case 3: {
                ProviderHolder25 assistedFactory = referralsFragment.viewModelFactory;
                // Reading the factory while it is still null throws the uninitialized-property
                // exception. That call always throws, so the throw null after it is never reached.
                if (assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                Integer num = (Integer) referralsFragment.adapterHolder.getValue();
                int line = num != null ? num.intValue() : 1;
                AppComponent appComponent = assistedFactory.provider.component;
                ReferralsApi api = AppComponent.createEditorJsApi(appComponent);
                ActsInfoMapper actsInfoMapper = new ActsInfoMapper(0);
                ReferralsMapper referralsMapper = new ReferralsMapper();
                ReplenishmentMappingKt replenishmentMapping = new ReplenishmentMappingKt();
                PhotoApproveRequestKey photoApproveRequestKey = new PhotoApproveRequestKey();
                // The item cache comes from the shared cache holder, keyed by the ItemCacheHolder
                // class, with ReferralsCacheFactory passed for creation.
                FeatureStore cacheHolder = (FeatureStore) appComponent.cacheHolderProvider.get();
                Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
                ReferralsCacheFactory cacheFactory = ReferralsCacheFactory.INSTANCE;
                ItemCacheHolder itemCache = (ItemCacheHolder) cacheHolder.getOrCreate(Reflection.getOrCreateKotlinClass(ItemCacheHolder.class), cacheFactory);
                // The repository combines the API, the mapping objects, the request key and the
                // item cache. It is wrapped in a CacheHolder, which the view model receives along
                // with the line.
                CompanyRepository repository = new CompanyRepository(api, actsInfoMapper, referralsMapper, replenishmentMapping, photoApproveRequestKey, itemCache);
                CacheHolder holder = new CacheHolder(repository);
                return new InviteesViewModel(holder, line);
            }
            default: {
                // The factory gets a switchId 3 instance, which is the case that builds
                // InviteesViewModel.
                ReferralsViewModelLambda viewModelProvider = new ReferralsViewModelLambda(referralsFragment, 3);
                return new ViewModelFactory(viewModelProvider);
            }
        }
    }
}
