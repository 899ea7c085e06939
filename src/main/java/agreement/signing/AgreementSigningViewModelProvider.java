/*
 * Supplies the signing fragment's view-model pieces, selected by id. Id 0 starts the
 * SignAgreementFlow intent on the fragment's view model. Id 1 builds a new
 * AgreementSigningViewModel from the fragment arguments and the injected component. Any other id
 * wraps a fresh id-1 provider in a ViewModelFactory, so the factory builds the model on demand.
 */
package agreement.signing;

import kotlin.jvm.internal.Intrinsics;

import circuit.breaker.CacheHolder;

import kotlin.Unit;

import retrofit2.Retrofit;

import app.agreements.AgreementAnalytics;

import wallet.agreement.AgreementSigningApi;

import ic.SignDependencies;

import app.migration.BadgeUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.orbit.unwrap.HashCombiner;

import app.di.AppComponent;
import app.di.ProviderHolder3;
import app.di.ProviderRouter;

import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;

import ui.CircuitBreakerStateMapper;
import ui.SignDataMapper;

import app.payment.ui.ViewModelFactory;

public final class AgreementSigningViewModelProvider extends Lambda implements Function0 {
    public final int id;
    public final AgreementSigningFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                AgreementSigningViewModel viewModel = this.fragment.getViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SignAgreementFlow(viewModel, null));
                return Unit.INSTANCE;
            case 1:
                ProviderHolder3 assistedFactory = this.fragment.viewModelFactory;
                // The assisted factory must be injected first; otherwise an uninitialized-property
                // exception is raised below.
                if (assistedFactory != null) {
                    // The signing input is optional and may be null, while company and agreement
                    // must be present in the arguments.
                    AgreementSigningInput needToSignInput = (AgreementSigningInput) BadgeUtils.getParcelable(this.fragment.requireArguments(), "agreementSigningInput", AgreementSigningInput.class);
                    Object companyParcelable = BadgeUtils.getParcelable(this.fragment.requireArguments(), "company", CompanyModel.class);
                    if (companyParcelable != null) {
                        CompanyModel companyModel = (CompanyModel) companyParcelable;
                        Object agreementParcelable = BadgeUtils.getParcelable(this.fragment.requireArguments(), "agreement", AgreementModel.class);
                        if (agreementParcelable != null) {
                            AgreementModel agreementModel = (AgreementModel) agreementParcelable;
                            CircuitBreakerStateMapper circuitBreakerStateMapper = new CircuitBreakerStateMapper();
                            ProviderRouter provider = assistedFactory.provider;
                            // A Retrofit service for AgreementSigningApi is created from the
                            // component's Retrofit instance each time a model is built.
                            AgreementSigningApi api = (AgreementSigningApi) HashCombiner.createService((Retrofit) provider.component.retrofitProvider.get(), "retrofit", AgreementSigningApi.class, "create(...)");
                            SignDataMapper mapper = new SignDataMapper();
                            SignDependencies signAgreementResolver = new SignDependencies(api, mapper);
                            // This repository, wrapping the API and its mapper, is passed as the
                            // view model's termsRepository argument.
                            CacheHolder signAgreementRepository = new CacheHolder(signAgreementResolver);
                            AppComponent component = provider.component;
                            // The notifications repository is created fresh from the component,
                            // while analytics come from its provider.
                            return new AgreementSigningViewModel(needToSignInput, companyModel, agreementModel, circuitBreakerStateMapper, signAgreementRepository, AppComponent.createNotificationsRepository(component), (AgreementAnalytics) component.agreementAnalyticsProvider.get());
                        }
                        // Reached when the company exists but the agreement argument is missing.
                        throw new IllegalStateException("Parcelable with key agreement must exist".toString());
                    }
                    throw new IllegalStateException("Parcelable with key company must exist".toString());
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            default:
                // Wrapping id 1 defers building the view model until the factory is asked for it.
                return new ViewModelFactory(new AgreementSigningViewModelProvider(this.fragment, 1));
        }
    }

    public AgreementSigningViewModelProvider(AgreementSigningFragment agreementSigningFragment, final int id) {
        // super(0) marks this as a no-argument function.
        super(0);
        this.id = id;
        this.fragment = agreementSigningFragment;
    }
}
