/*
 * Holds the state and user actions of an agreement-signing screen. The constructor stores its
 * dependencies and builds a single state flow. That flow starts as an AddressState with an empty
 * list and LoadingState.EMPTY, and getSession hands it out. signAgreement posts a side effect that
 * opens signing for the first entry of unsignedAgreements, so that list must be filled before it
 * runs. back and onResult each dispatch an intent with an action object built on this view model.
 */
package agreement3;

import java.util.List;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import app.agreements.AgreementAnalytics;
import app.context.ContextProvider;
import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import kotlin.Unit;
import circuit.breaker.CacheHolder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.coroutines.Continuation;
import terms.OrbitHost;
import feature.terms.agreement.CompanyTermsDependencies;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import auth.AuthInteractor;
import mappers.ActsInfoMapper;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;
import app.resources.CoroutineLaunchers;
import messaging.config.MessagingWrapper;

public final class AgreementSigningViewModel extends ChannelViewModel implements SessionHolder {
    public final AuthInteractor authInteractor;
    public final AgreementAnalytics agreementAnalytics;
    public final CompanyModel company;
    public final MessagingWrapper messagingWrapper;
    public final CompanyTermsDependencies termsInteractor;
    public final boolean enabled;
    public final ActsInfoMapper resultBus;
    public final CacheHolder router;
    public final DelegatingFlow state;
    /**
     * Mutable lists that start as the empty list. They can be reassigned later, and signAgreement
     * reads only the first element of unsignedAgreements.
     */
    public List agreements;
    public List unsignedAgreements;

    public AgreementSigningViewModel(boolean enabled, CompanyModel companyModel, CompanyTermsDependencies orbitHost, CacheHolder cacheHolder, AuthInteractor authInteractor, MessagingWrapper messagingWrapper, ActsInfoMapper resultBus, AgreementAnalytics agreementAnalytics) {
        // Only these three arguments get a null check, which throws if one is null. companyModel,
        // orbitHost, cacheHolder and resultBus are stored as given, even if null.
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(messagingWrapper, "messagingWrapper");
        Intrinsics.checkNotNullParameter(agreementAnalytics, "agreementAnalytics");
        this.enabled = enabled;
        this.company = companyModel;
        this.termsInteractor = orbitHost;
        this.router = cacheHolder;
        this.authInteractor = authInteractor;
        this.messagingWrapper = messagingWrapper;
        this.resultBus = resultBus;
        this.agreementAnalytics = agreementAnalytics;
        // The initial state is an empty list with LoadingState.EMPTY. The flow is created once
        // here, so every caller of getSession observes the same instance.
        this.state = CoroutineLaunchers.create(this, new AddressState(EmptyList.INSTANCE, LoadingState.EMPTY), new StateLoaderBlock(this, null), 2);
        this.agreements = EmptyList.INSTANCE;
        this.unsignedAgreements = EmptyList.INSTANCE;
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.state;
    }

    /**
     * The method is written in continuation-passing form: the caller supplies the continuation,
     * and the return value is either Unit or the suspension marker.
     */
    public final Object signAgreement(ContextProvider contextProvider, AgreementSigningInput agreementSigningInput, Continuation continuation) {
        // firstOrNull gives null for an empty list. For a list of three unsigned agreements, only
        // index 0 is opened.
        AgreementModel agreementModel = (AgreementModel) CollectionsKt.firstOrNull(this.unsignedAgreements);
        if (agreementModel != null) {
            // The effect carries the caller's input, this view model's company and the chosen
            // agreement.
            Object t0 = SimpleSyntaxExtensionsKt.postSideEffect(contextProvider, new OpenAgreementSigningEffect(agreementSigningInput, this.company, agreementModel), continuation);
            // When postSideEffect suspends, the marker is passed up so the coroutine resumes
            // later. Otherwise the call completed at once and Unit is returned.
            return t0 == CoroutineSingletons.COROUTINE_SUSPENDED ? t0 : Unit.INSTANCE;
        }
        // An empty unsignedAgreements ends in IllegalStateException instead of posting anything.
        throw new IllegalStateException("unsignedAgreements can not be empty after navigating to CompanyTerms or after signing agreement".toString());
    }

    /** The screen's back: BackAction. */
    public final void back() {
        SimpleSyntaxExtensionsKt.intent(this, true, new BackAction(this));
    }

    /** The screen's action button accepts the terms: LoadCompanyAction. */
    public final void allow() {
        CompanyTermsIntentsKt.accept(this);
    }

    /** The signing screen's answer under the screen's request key: SigningResultAction. */
    public final void onResult(Bundle result) {
        // The result bundle goes to SigningResultAction unchanged. It is read there, not here.
        SimpleSyntaxExtensionsKt.intent(this, true, new SigningResultAction(this, result));
    }
}
