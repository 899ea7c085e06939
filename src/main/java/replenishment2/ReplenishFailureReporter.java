package replenishment2;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics$ReplenishmentSource;
import ru.tinkoff.statist.events.jumptaxi.feature.replenishment.ReplenishmentSource;

import auth.presentation.ReplenishmentMappingKt;

public final class ReplenishFailureReporter {
    public final AnalyticsMapper analytics;
    public final ReplenishmentMappingKt sourceMapper;

    public ReplenishFailureReporter(AnalyticsMapper analyticsMapper, ReplenishmentMappingKt replenishmentMappingKt) {
        this.analytics = analyticsMapper;
        this.sourceMapper = replenishmentMappingKt;
    }

    public final void reportFailure(ReplenishmentAnalytics$ReplenishmentSource source, double d, String str) {
        Intrinsics.checkNotNullParameter(source, "source");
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
        Object o = function2.invoke("replenishment.replenish.failed", null);
        parameterAdder.o(o, "__project", "jumptaxi.feature.replenishment");
        parameterAdder.o(o, "source", statistSource.getValue$jumptaxi_feature_replenishment());
        parameterAdder.o(o, "amount", d);
        parameterAdder.o(o, "error", str);
        parameterAdder.o(o, "__version", 2);
        parameterAdder.o(o, "__codegen_version", "0.0.1");
        function1.invoke(o);
    }
}
