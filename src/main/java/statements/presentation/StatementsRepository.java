package statements.presentation;

import app.acquiring.AcquiringUtilsKt;
import app.domain.OrbitHost;
import app.payment.ui.ChannelViewModel;

import kotlin.collections.EmptyList;

import feature.terms.agreement.CompanyTermsDependencies;

import qj.a_2;

import ru.selvotec.core.presentation.model.LoadingState;

import app.settings.b_2;

import app.sharing.m_2;

public final class StatementsRepository extends ChannelViewModel implements b_2 {
    public final AcquiringUtilsKt analytics;
    public final OrbitHost repository;
    public final m_2 state;

    public StatementsRepository(CompanyTermsDependencies companyTermsDependencies, AcquiringUtilsKt acquiringUtilsKt) {
        this.repository = companyTermsDependencies;
        this.analytics = acquiringUtilsKt;
        // The initial state has u_2.a as items and LoadingState.EMPTY. LoadTermsCoroutine is
        // passed to a_2.k so that it can request a load under LOADING.
        this.state = a_2.k(this, new AuthTermsEffectBase(EmptyList.INSTANCE, LoadingState.EMPTY), new LoadTermsCoroutine(this, null), 2);
    }

    @Override
    public final m_2 a() {
        return this.state;
    }
}
