package payments;

import analytics.store.HashedParamStore;
import analytics.taxi.TaxiEventContext;

/**
 * The payment screens' analytics events over one event context (AnalyticsLazyProvider 12/13): kind
 * 0 the taxi app's, kind 1 the work app's.
 */
public final class PaymentHandlerWrapper {
    public final int kind;
    public final Object value;

    public PaymentHandlerWrapper(TaxiEventContext context) {
        this.kind = 0;
        this.value = context;
    }

    public PaymentHandlerWrapper(HashedParamStore context) {
        this.kind = 1;
        this.value = context;
    }
}
