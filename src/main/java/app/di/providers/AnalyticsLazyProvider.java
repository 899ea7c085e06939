/*
 * Supplies analytics-backed objects on demand, one kind per index. invoke maps each pair of
 * indexes (0–1, 2–3, up to 14–15) to a factory method, and that method reads the same index again
 * to choose between two variants. For most pairs the even index gets a TaxiEventContext and the
 * odd one a HashedParamStore. Every call builds new objects from AnalyticsModule.createRouter and
 * createPutter on the shared AnalyticsManager, and nothing is cached here.
 */
package app.di.providers;

import app.withdrawal.requisite.RequisiteFactoryImpl;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsModule;

import app.util.ActsInfoMapper;

import app.acquiring.AcquiringUtilsKt;



import app.wrapper.SourceWrapper;



import app.agreements.LogoutConfirmationEvent;



import app.holder.ValueHolder;

import app.taltanex.HashedParamWriter;

import sc0.HashedParamCollector;

import settings.Settings;



import app.analytics.auth.AuthAnalyticsTracker;

import analytics.taxi.TaxiEventContext;

import analytics.store.HashedParamStore;

import app.presentation2.WrappedValue;



import app.analytics5.TaggedWrapper;



import payments.PaymentHandlerWrapper;



import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AnalyticsLazyProvider extends Lambda implements Function0 {
    /**
     * Source of the router and putter that every created holder receives.
     */
    public final AnalyticsManager component;
    /**
     * Chooses both the factory method and its variant. Values outside 0–15 fall through to the
     * non-taxi variant of createCoreModule.
     */
    public final int index;

    public AnalyticsLazyProvider(AnalyticsManager analyticsManager, int index) {
        super(0);
        this.index = index;
        this.component = analyticsManager;
    }

    /**
     * Worked case: index 7 goes to createAuthEventTracker, fails its case 6 test, and returns an
     * AuthAnalyticsTracker over a HashedParamStore, whose events then carry the gigdesk project
     * tag.
     */
    @Override
    public final Object invoke() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 0:
                return createNetworkClient();

            case 1:
                return createNetworkClient();

            case 2:
                return createSessionStore();

            case 3:
                return createSessionStore();

            case 4:
                return createStorageAdapter();

            case 5:
                return createStorageAdapter();

            case 6:
                return createAuthEventTracker();

            case 7:
                return createAuthEventTracker();

            case 8:
                return createMapAdapter();

            case 9:
                return createMapAdapter();

            case 10:
                return createEventGateway();

            case 11:
                return createEventGateway();

            case 12:
                return createPaymentHandler();

            case 13:
                return createPaymentHandler();

            case 14:
                return createCoreModule();

            default:
                return createCoreModule();
        }
    }

    /**
     * Index 6 gives the TaxiEventContext tracker. Any other index gives the HashedParamStore
     * tracker; through invoke that other index is 7.
     */
    public final AuthAnalyticsTracker createAuthEventTracker() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 6:
                return new AuthAnalyticsTracker(new TaxiEventContext(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
            default:
                return new AuthAnalyticsTracker(new HashedParamStore(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
        }
    }

    /**
     * Through invoke, 10 yields a SourceWrapper over a TaxiEventContext and 11 yields one over a
     * HashedParamStore.
     */
    public final SourceWrapper createEventGateway() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 10:
                return new SourceWrapper(new TaxiEventContext(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
            default:
                return new SourceWrapper(new HashedParamStore(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
        }
    }

    /**
     * 12 selects the TaxiEventContext wrapper and 13 the HashedParamStore one.
     */
    public final PaymentHandlerWrapper createPaymentHandler() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 12:
                return new PaymentHandlerWrapper(new TaxiEventContext(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
            default:
                return new PaymentHandlerWrapper(new HashedParamStore(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
        }
    }

    /**
     * The split differs here: 0 wraps a HashedParamWriter and 1 wraps a HashedParamCollector, and
     * neither uses a TaxiEventContext.
     */
    public final ValueHolder createNetworkClient() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 0:
                return new ValueHolder(new HashedParamWriter(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
            default:
                return new ValueHolder(new HashedParamCollector(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
        }
    }

    /**
     * 8 wraps a TaxiEventContext and 9 a HashedParamStore.
     */
    public final WrappedValue createMapAdapter() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 8:
                return new WrappedValue(new TaxiEventContext(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
            default:
                return new WrappedValue(new HashedParamStore(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
        }
    }

    /**
     * 4 builds the LogoutConfirmationEvent over a TaxiEventContext and 5 builds it over a
     * HashedParamStore.
     */
    public final LogoutConfirmationEvent createStorageAdapter() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 4:
                return new LogoutConfirmationEvent(new TaxiEventContext(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
            default:
                return new LogoutConfirmationEvent(new HashedParamStore(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
        }
    }

    /**
     * 2 selects the TaxiEventContext variant and 3 the HashedParamStore one.
     */
    public final TaggedWrapper createSessionStore() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 2:
                return new TaggedWrapper(new TaxiEventContext(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
            default:
                return new TaggedWrapper(new HashedParamStore(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)));
        }
    }

    /**
     * Also serves as the fallback for any unmatched index. 14 pairs a TaxiEventContext with an
     * ActsInfoMapper; every other index pairs a Settings, built from the same router and putter,
     * with AcquiringUtilsKt(0).
     */
    public final RequisiteFactoryImpl createCoreModule() {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 14:
                return new RequisiteFactoryImpl(new TaxiEventContext(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)), new ActsInfoMapper());
            default:
                return new RequisiteFactoryImpl(new Settings(AnalyticsModule.createRouter(this.component), AnalyticsModule.createPutter(this.component)), new AcquiringUtilsKt(0));
        }
    }
}
