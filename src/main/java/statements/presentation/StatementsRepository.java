/*
 * ChannelViewModel that owns a state container seeded with an empty item list in the EMPTY loading
 * state. It also keeps the terms dependencies, an analytics helper and a terms mapper as fields.
 * getSession exposes that container to SessionHolder callers.
 */
package statements.presentation;

import app.acquiring.AcquiringUtilsKt;
import terms.OrbitHost;
import app.payment.ui.ChannelViewModel;

import kotlin.collections.EmptyList;

import feature.terms.agreement.CompanyTermsDependencies;

import app.resources.CoroutineLaunchers;

import ru.selvotec.core.presentation.model.LoadingState;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

public final class StatementsRepository extends ChannelViewModel implements SessionHolder {
    public final AcquiringUtilsKt analytics;
    public final OrbitHost repository;
    public final terms.TermsListMapper termsMapper = new terms.TermsListMapper();
    public final DelegatingFlow state;

    public StatementsRepository(CompanyTermsDependencies companyTermsDependencies, AcquiringUtilsKt acquiringUtilsKt) {
        this.repository = companyTermsDependencies;
        this.analytics = acquiringUtilsKt;
        // The container is built once during construction, and the LoadTermsCoroutine given to it
        // holds this same instance, so its load intent targets this view model.
        this.state = CoroutineLaunchers.createContainer(this, new AuthTermsEffectBase(EmptyList.INSTANCE, LoadingState.EMPTY), new LoadTermsCoroutine(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.state;
    }
}
