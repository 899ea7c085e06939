/*
 * Holds the signing screen's state and inputs. The constructor stores its collaborators and
 * creates a state flow seeded with an empty list, cleared flags, EMPTY loading and an empty link,
 * passing LoadAgreementCoroutine alongside. It then copies three values from the optional
 * AgreementSigningInput into mutable fields that later intents may change. getSession exposes the
 * flow to SessionHolder, and reduceState applies a ScreenMapperFunction reducer through orbit's
 * reduce.
 */
package agreement.signing;

import kotlin.jvm.internal.Intrinsics;

import circuit.breaker.CacheHolder;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.agreements.AgreementAnalytics;

import kotlin.coroutines.Continuation;

import profile.session.NotificationRepository;

import java.time.LocalDate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.download.ScreenMapperFunction;

import app.resources.CoroutineLaunchers;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;

import app.settings.SessionHolder;

import ui.CircuitBreakerStateMapper;

import app.sharing.DelegatingFlow;

import app.context.ContextProvider;


import app.payment.ui.ChannelViewModel;

import profile.ProfileModel;

public final class AgreementSigningViewModel extends ChannelViewModel implements SessionHolder {
    public final AgreementAnalytics agreementAnalytics;
    /**
     * Mutable fields seeded from the signing input, or empty strings when the input is absent.
     */
    public String agreementId;
    public String agreementName;
    public final AgreementModel agreement;
    public final CompanyModel company;
    public final CacheHolder termsRepository;
    public final NotificationRepository termsUseCase;
    public final DelegatingFlow stateFlow;
    public final CircuitBreakerStateMapper stateHolder;
    /**
     * Not set by the constructor, so it stays null until other code assigns it.
     */
    public ProfileModel subscription;
    public LocalDate signingDate;
    public final AgreementSigningInput signingInput;

    public AgreementSigningViewModel(AgreementSigningInput agreementSigningInput, CompanyModel company, AgreementModel agreement, CircuitBreakerStateMapper stateHolder, CacheHolder termsRepository, NotificationRepository notificationRepository, AgreementAnalytics agreementAnalytics) {
        // Only agreementAnalytics is null-checked here; the input and other arguments may be null.
        Intrinsics.checkNotNullParameter(agreementAnalytics, "agreementAnalytics");
        this.signingInput = agreementSigningInput;
        this.company = company;
        this.agreement = agreement;
        this.stateHolder = stateHolder;
        this.termsRepository = termsRepository;
        this.termsUseCase = notificationRepository;
        this.agreementAnalytics = agreementAnalytics;
        this.stateFlow = CoroutineLaunchers.createStateFlow(this, new AgreementSigningState(EmptyList.INSTANCE, false, false, false, LoadingState.EMPTY, ""), new LoadAgreementCoroutine(this, null), 2);
        String email = agreementSigningInput != null ? agreementSigningInput.email : null;
        // agreementId takes the input's email and falls back to "" when either the input or its
        // email is null.
        this.agreementId = email == null ? "" : email;
        String passportNumber = agreementSigningInput != null ? agreementSigningInput.passportNumber : null;
        // agreementName likewise takes the passport number, with "" as fallback.
        this.agreementName = passportNumber != null ? passportNumber : "";
        // Unlike the strings, the date has no fallback and stays null without an input.
        this.signingDate = agreementSigningInput != null ? agreementSigningInput.passportIssueDate : null;
    }

    public static final Object reduceState(AgreementSigningViewModel viewModel, ContextProvider syntax, Continuation continuation) {
        Object result = org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.reduce(syntax, new ScreenMapperFunction(10, viewModel), continuation);
        // Returns the COROUTINE_SUSPENDED marker when reduce suspends, so the caller suspends too;
        // a finished result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }
}
