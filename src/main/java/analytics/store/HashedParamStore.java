package analytics.store;

import analytics.taxi.TaxiEventContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The analytics kit's event context for the work app's ("gigdesk") events: an event is made by the kit's
 * factory, its parameters are put into it, and the finished event goes to the router (EventRouter), which hands
 * it to every tracker; the putter sets the global parameters. The same context as the
 * taxi app's TaxiEventContext; only the type that AuthAnalyticsTracker picks its branch by differs.
 */
public final class HashedParamStore extends TaxiEventContext {
    public HashedParamStore(Function1 router, Function4 putter) {
        super(router, putter);
    }
}
