/*
 * Kotlin lambda shared by several WithdrawalFragment callbacks and chosen by type. Type 0 queues a
 * submit intent, 1 queues a condition intent, and 2 builds a WithdrawalViewModel from the
 * fragment's arguments and the app component. Any other type returns a ViewModelFactory wrapping a
 * type-2 instance, so the factory path builds the view model through this same class.
 */
package withdrawal.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.withdrawal.requisite.AdsApi;

import app.di.AppComponent;
import app.di.ProviderRouter;
import app.di.ProviderHolder46;
import app.migration.BundleUtils;
import app.payment.ui.ViewModelFactory;
import app.cards.PhotoApproveRequestKey;

import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

import app.orbit.unwrap.HashCombiner;
import app.withdrawal.mapper.LimitsMapper;
import app.scripting.PropertyDao;
import circuit.breaker.CacheHolder;
import retrofit2.Retrofit;
import withdrawal.api.WithdrawalApi;
import withdrawal.interactor.WithdrawalInteractor;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import app.withdrawal.mapper.WithdrawalMapper;

public final class CreateViewModelFactory extends Lambda implements Function0 {

    public final int type;

    public final WithdrawalFragment fragment;

    public CreateViewModelFactory(WithdrawalFragment withdrawalFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = withdrawalFragment;
    }

    /**
     * Only type 0 selects the submit intent; type 1, the other value routed here by invoke, falls
     * to the default branch.
     */
    public final void dispatchAction() {
        int type = this.type;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (type) {
            case 0:
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                // getClass() acts only as a null check on the view model; its result is discarded.
                viewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SubmitWithdrawalContinuation(viewModel, null));
                break;
            default:
                WithdrawalViewModel viewModel2 = withdrawalFragment.getViewModel();
                viewModel2.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel2, true, new ConditionEventContinuation(viewModel2, null));
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (type) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
                dispatchAction();
                return unit;
            case 2:
                ProviderHolder46 factory = withdrawalFragment.viewModelAssistedFactory;
                // viewModelAssistedFactory must be injected before this runs; otherwise
                // UninitializedPropertyAccessException is thrown and the throw null below is never
                // reached.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
                // Reads withdrawalSource as a WithdrawalSourceModel through
                // BundleUtils.getParcelable; a null result stops construction with
                // IllegalArgumentException.
                Object parcelable = BundleUtils.getParcelable(withdrawalFragment.T(), "withdrawalSource", WithdrawalSourceModel.class);
                if (parcelable == null) {
                    throw new IllegalArgumentException("withdrawalSource can not be null".toString());
                }
                WithdrawalSourceModel model = (WithdrawalSourceModel) parcelable;
                ProviderRouter router = factory.provider;
                AppComponent component = router.component;
                // The withdrawal API (settings, banner, preview, submit) on the app's Retrofit, as the
                // replenishment screen builds it; the requisites and the company from the component.
                WithdrawalApi api = (WithdrawalApi) HashCombiner.createService((Retrofit) component.retrofit.get(), "retrofit", WithdrawalApi.class, "create(...)");
                // Each call builds a new view model: balance and company repositories come from
                // the component, a CacheHolder over a PropertyDao wraps the API, the interactor
                // gets a WithdrawalMapper over a LimitsMapper, the ads API comes from its
                // provider, and a new PhotoApproveRequestKey is created.
                return new WithdrawalViewModel(model, AppComponent.createBalanceRepository(component), new CacheHolder(new PropertyDao(api)), component.createCompanyRepository(), new WithdrawalInteractor(api, new WithdrawalMapper(new LimitsMapper())), (AdsApi) component.adsApiProvider.get(), new PhotoApproveRequestKey());
            default:
                // Types above 2 return a factory wrapping a type-2 instance of this class, whose
                // invoke builds the view model.
                return new ViewModelFactory(new CreateViewModelFactory(withdrawalFragment, 2));
        }
    }
}
