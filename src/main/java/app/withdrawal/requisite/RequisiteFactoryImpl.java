/*
 * Reports withdrawal success and failure analytics events through one of two sinks, chosen by the
 * constructor used: kind 0 uses a Settings object, kind 1 a TaxiEventContext. Both public methods
 * go through send. send creates the event, adds the project, requisite type, amount, an optional
 * error and two version fields, then hands the event to the sink's consumer.
 */
package app.withdrawal.requisite;

import settings.Settings;

import app.acquiring.AcquiringUtilsKt;

import analytics.taxi.TaxiEventContext;

import app.util.ActsInfoMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.selvotec.feature_withdrawal_impl.analytics.WithdrawalAnalytics;

public final class RequisiteFactoryImpl implements AdsApi {
    /**
     * Fixed at 0 or 1 by the constructor. send casts source to the matching class, so kind and
     * source always agree.
     */
    public final int kind;
    public final Object source;

    public final Object options;

    public RequisiteFactoryImpl(Settings source, AcquiringUtilsKt options) {
        this.kind = 0;
        this.source = source;
        this.options = options;
    }

    public RequisiteFactoryImpl(TaxiEventContext source, ActsInfoMapper options) {
        this.kind = 1;
        this.source = source;
        this.options = options;
    }

    @Override
    public void sendWithdrawSucceed(WithdrawalAnalytics.RequisiteType type, double amount) {
        // A succeeded event passes no error, so it never carries the error parameter.
        send("withdrawal.withdraw.succeeded", type, amount, null);
    }

    @Override
    public void sendWithdrawFailed(WithdrawalAnalytics.RequisiteType type, double amount, String errorMessage) {
        send("withdrawal.withdraw.failed", type, amount, errorMessage);
    }

    /**
     * One withdrawal outcome event, as the tap and the top-up outcomes are sent: kind 0 through the
     * Settings sink under the ride project, kind 1 through the TaxiEventContext under the gig project.
     */
    private void send(String name, WithdrawalAnalytics.RequisiteType type, double amount, String error) {
        Function2 createEvent;
        Function3 addParameter;
        Function1 consumer;
        String project;
        if (this.kind == 0) {
            Settings sink = (Settings) this.source;
            // The Settings sink exposes the same three roles, create, add-parameter and consume,
            // under the names dispatcher, scheduler and handler.
            createEvent = sink.dispatcher;
            addParameter = sink.scheduler;
            consumer = sink.handler;
            project = "sampleride.feature.withdrawal";
        } else {
            TaxiEventContext sink = (TaxiEventContext) this.source;
            createEvent = sink.createEvent;
            addParameter = sink.addParameter;
            consumer = sink.eventConsumer;
            project = "samplegig.feature.withdrawal";
        }
        // Parameters can only be attached after the event object exists, so creation comes first.
        Object event = createEvent.invoke(name, null);
        addParameter.invoke(event, "__project", project);
        // The requisite type goes through AcquiringUtilsKt.toSdkRequisiteType and is sent as its
        // string form.
        addParameter.invoke(event, "type", String.valueOf(AcquiringUtilsKt.toSdkRequisiteType(type)));
        addParameter.invoke(event, "amount", amount);
        // A failure with a null message also omits the error parameter, so it looks the same as a
        // success apart from the event name.
        if (error != null) {
            addParameter.invoke(event, "error", error);
        }
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        // Every parameter must be attached before this call, which hands the finished event to the
        // sink.
        consumer.invoke(event);
    }
}
