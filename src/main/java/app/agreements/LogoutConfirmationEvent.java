/*
 * Builds the analytics event "agreement.logout.confirmation.tap" and sends it through whichever
 * holder was passed to the constructor. Each holder supplies three function fields: one creates
 * the event object from a name, one attaches a key/value parameter to it, and one consumes the
 * finished event. The two branches of emitConfirmation run the same steps and differ only in the
 * "__project" value they attach.
 */
package app.agreements;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import analytics.taxi.TaxiEventContext;

import analytics.store.HashedParamStore;

public final class LogoutConfirmationEvent implements AgreementAnalytics {
    // Tells which holder type delegate is: 0 for EventConfig, 1 for HashedParamSetter.
    public final int token;
    /**
     * Stored as Object and cast back in emitConfirmation according to token. Both fields are final
     * and set together by one constructor, so token 0 always comes with a TaxiEventContext and
     * token 1 with a HashedParamStore.
     */
    public final Object delegate;

    public LogoutConfirmationEvent(TaxiEventContext eventConfig) {
        this.token = 0;
        this.delegate = eventConfig;
    }

    public LogoutConfirmationEvent(HashedParamStore hashedParamSetter) {
        this.token = 1;
        this.delegate = hashedParamSetter;
    }

    @Override
    public final void emitConfirmation(boolean value) {
        // Boxed once and sent as the "__version" parameter by both branches.
        Integer eventVersion = 2;
        switch (token) {
            case 0: {
                TaxiEventContext event = (TaxiEventContext) this.delegate;
                event.getClass();
                Function2 createEvent = event.createEvent;
                // All three function fields are checked before createEvent runs. A null field
                // therefore throws before any event exists, and a partly built event never reaches
                // the consumer.
                Intrinsics.checkNotNull(createEvent, "createEvent");
                Function3 addParam = event.addParameter;
                Intrinsics.checkNotNull(addParam, "addParameter");
                Function1 eventConsumer = event.eventConsumer;
                Intrinsics.checkNotNull(eventConsumer, "eventConsumer");
                String eventName = "agreement.logout.confirmation.tap";
                // Only the event name is supplied; null is passed as the second argument.
                Object eventImpl = createEvent.invoke(eventName, (Object) null);
                String paramKey = "__project";
                String projectValue = "rideapp.feature.agreements";
                addParam.invoke(eventImpl, paramKey, projectValue);
                String confirmedKey = "isConfirmed";
                // The boolean argument is boxed here and attached under "isConfirmed", so the
                // event records which choice was tapped.
                addParam.invoke(eventImpl, confirmedKey, value);
                addParam.invoke(eventImpl, "__version", eventVersion);
                addParam.invoke(eventImpl, "__codegen_version", "0.0.1");
                // The consumer gets the event only after all four parameters are attached, in this
                // order: project, isConfirmed, version, codegen version.
                eventConsumer.invoke(eventImpl);
                return;
            }
            // Reached for any token other than 0; the constructors only ever set 1 here.
            default: {
                HashedParamStore event = (HashedParamStore) this.delegate;
                event.getClass();
                Function2 createEvent = event.createEvent;
                Intrinsics.checkNotNull(createEvent, "createEvent");
                Function3 addParam = event.addParameter;
                Intrinsics.checkNotNull(addParam, "addParameter");
                Function1 eventConsumer = event.eventConsumer;
                Intrinsics.checkNotNull(eventConsumer, "eventConsumer");
                String eventName = "agreement.logout.confirmation.tap";
                Object eventImpl = createEvent.invoke(eventName, (Object) null);
                String paramKey = "__project";
                String projectValue = "gigapp.feature.agreements";
                addParam.invoke(eventImpl, paramKey, projectValue);
                String confirmedKey = "isConfirmed";
                addParam.invoke(eventImpl, confirmedKey, value);
                addParam.invoke(eventImpl, "__version", eventVersion);
                addParam.invoke(eventImpl, "__codegen_version", "0.0.1");
                eventConsumer.invoke(eventImpl);
                return;
            }
        }
    }
}
