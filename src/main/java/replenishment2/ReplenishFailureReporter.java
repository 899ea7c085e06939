/*
 * Sends replenishment analytics events through TaxiEventContext. Each method maps the feature's
 * source enum to the statist ReplenishmentSource and creates an event by name. It then adds fixed
 * project, version and codegen fields along with source and amount, and hands the event to
 * eventConsumer. reportFailure also adds the error text, while succeeded omits it.
 */
package replenishment2;

import kotlin.jvm.internal.Intrinsics;

import analytics.taxi.TaxiEventContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.tinkoff.statist.events.jumptaxi.feature.replenishment.ReplenishmentSource;

import auth.presentation.ReplenishmentMappingKt;

public final class ReplenishFailureReporter {
    public final TaxiEventContext analytics;
    public final ReplenishmentMappingKt sourceMapper;

    public ReplenishFailureReporter(TaxiEventContext analyticsMapper, ReplenishmentMappingKt replenishmentMappingKt) {
        this.analytics = analyticsMapper;
        this.sourceMapper = replenishmentMappingKt;
    }

    public final void reportFailure(ReplenishmentAnalytics.ReplenishmentSource source, double d, String str) {
        Intrinsics.checkNotNullParameter(source, "source");
        // getClass serves only as a null check on the mapper, since toStatistSource is called
        // statically.
        this.sourceMapper.getClass();
        ReplenishmentSource statistSource = ReplenishmentMappingKt.toStatistSource(source);
        this.analytics.getClass();
        Intrinsics.checkNotNullParameter(statistSource, "source");
        Function2 function2 = this.analytics.createEvent;
        Intrinsics.checkNotNullParameter(function2, "createEvent");
        kotlin.jvm.functions.Function3 parameterAdder = this.analytics.addParameter;
        Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
        Function1 function1 = this.analytics.eventConsumer;
        Intrinsics.checkNotNullParameter(function1, "eventConsumer");
        // The second argument to createEvent is passed as null.
        Object o = function2.invoke("replenishment.replenish.failed", null);
        parameterAdder.invoke(o, "__project", "jumptaxi.feature.replenishment");
        parameterAdder.invoke(o, "source", statistSource.toString());
        // The double amount and, below, the int version are boxed when passed through the generic
        // Function3.
        parameterAdder.invoke(o, "amount", d);
        parameterAdder.invoke(o, "error", str);
        parameterAdder.invoke(o, "__version", 2);
        parameterAdder.invoke(o, "__codegen_version", "0.0.1");
        // The event reaches the consumer only after all its parameters are set.
        function1.invoke(o);
    }

    /** The same event for a top-up that went through: its source and amount. */
    public final void succeeded(ReplenishmentAnalytics.ReplenishmentSource source, double amount) {
        // This path makes none of the explicit null checks done in reportFailure.
        ReplenishmentSource statistSource = ReplenishmentMappingKt.toStatistSource(source);
        Object event = this.analytics.createEvent.invoke("replenishment.replenish.succeeded", null);
        kotlin.jvm.functions.Function3 parameterAdder = this.analytics.addParameter;
        parameterAdder.invoke(event, "__project", "jumptaxi.feature.replenishment");
        parameterAdder.invoke(event, "source", statistSource.toString());
        parameterAdder.invoke(event, "amount", amount);
        parameterAdder.invoke(event, "__version", 2);
        parameterAdder.invoke(event, "__codegen_version", "0.0.1");
        this.analytics.eventConsumer.invoke(event);
    }
}
