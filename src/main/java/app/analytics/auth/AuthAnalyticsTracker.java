/*
 * Builds analytics events for authorization steps and hands each finished event to a consumer. One
 * class serves two setups. The constructor used decides whether coreModule holds a
 * TaxiEventContext or a HashedParamStore, and flipped_base_int records which one so that later
 * casts match. Every send method takes createEvent, addParameter and eventConsumer from that
 * holder and creates the event by name. It then adds a __project tag for the setup, any
 * event-specific value, __version 2 and __codegen_version "0.0.1", and only after that passes the
 * event to eventConsumer.
 */
package app.analytics.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import analytics.taxi.TaxiEventContext;

import analytics.store.HashedParamStore;

public final class AuthAnalyticsTracker implements AuthAnalytics {
    /**
     * Selector read by every send method. 0 means coreModule is a TaxiEventContext and events
     * carry the cabhub project tag; any other value (the second constructor sets 1) means a
     * HashedParamStore and the gigdesk tag.
     */
    public final int flipped_base_int;
    /**
     * Holds the three event functions. Its runtime type must agree with flipped_base_int, because
     * the methods cast it without an instanceof test.
     */
    public final Object coreModule;

    /**
     * Pairs the HashedParamStore with selector 1, so every send takes the default branch.
     */
    public AuthAnalyticsTracker(HashedParamStore hashedParamStore) {
        super();
        this.flipped_base_int = 1;
        this.coreModule = hashedParamStore;
    }

    /**
     * Pairs the TaxiEventContext with selector 0, so every send takes case 0.
     */
    public AuthAnalyticsTracker(TaxiEventContext taxiEventContext) {
        super();
        this.flipped_base_int = 0;
        this.coreModule = taxiEventContext;
    }

    /**
     * Reports an entered OTP code, with isCorrect taken from z. For example, z = false on the taxi
     * setup yields "phone.otp.codeEntered" with __project "cabhub.feature.authorization",
     * isCorrect false, __version 2 and __codegen_version "0.0.1".
     */
    @Override
    public final void sendOtpCodeEntered(boolean z) {
        // Schema version written as __version; it is boxed once and used by both branches.
        Integer num = 2;
        int flipped_base_int = this.flipped_base_int;
        switch (flipped_base_int) {
            case 0: {
                TaxiEventContext taxiEventContext = (TaxiEventContext) this.coreModule;
                Function2 function2 = taxiEventContext.createEvent;
                // Each of the three functions is checked before any is used, so a missing one
                // throws before an event is created.
                Intrinsics.checkNotNullParameter(function2, "createEvent");
                Function3 function3 = taxiEventContext.addParameter;
                Intrinsics.checkNotNullParameter(function3, "addParameter");
                Function1 function1 = taxiEventContext.eventConsumer;
                Intrinsics.checkNotNullParameter(function1, "eventConsumer");
                // null is passed as the second argument of createEvent; the event name is the only
                // input.
                Object objInvoke = function2.invoke("phone.otp.codeEntered", null);
                function3.invoke(objInvoke, "__project", "cabhub.feature.authorization");
                function3.invoke(objInvoke, "isCorrect", Boolean.valueOf(z));
                function3.invoke(objInvoke, "__version", num);
                function3.invoke(objInvoke, "__codegen_version", "0.0.1");
                // The consumer runs last, after all parameters are in place; calling it earlier
                // would send the event before its parameters are added.
                function1.invoke(objInvoke);
                return;
            }

            // Reached for selector 1, or any nonzero value. coreModule must then be a
            // HashedParamStore, or the cast throws ClassCastException.
            default: {
                HashedParamStore hashedParamStore = (HashedParamStore) this.coreModule;
                Function2 function22 = hashedParamStore.createEvent;
                Intrinsics.checkNotNullParameter(function22, "createEvent");
                Function3 function32 = hashedParamStore.addParameter;
                Intrinsics.checkNotNullParameter(function32, "addParameter");
                Function1 function12 = hashedParamStore.eventConsumer;
                Intrinsics.checkNotNullParameter(function12, "eventConsumer");
                Object objInvoke2 = function22.invoke("phone.otp.codeEntered", null);
                // Only this __project value differs from case 0; the parameter names and order are
                // the same.
                function32.invoke(objInvoke2, "__project", "gigdesk.feature.authorization");
                function32.invoke(objInvoke2, "isCorrect", Boolean.valueOf(z));
                function32.invoke(objInvoke2, "__version", num);
                function32.invoke(objInvoke2, "__codegen_version", "0.0.1");
                function12.invoke(objInvoke2);
                return;
            }
        }
    }

    /**
     * Same shape as sendOtpCodeEntered, under the event name "pin.confirmation.codeEntered", with
     * z again sent as isCorrect.
     */
    @Override
    public final void sendPinConfirmationCodeEntered(boolean z) {
        Integer num = 2;
        int flipped_base_int = this.flipped_base_int;
        switch (flipped_base_int) {
            case 0: {
                TaxiEventContext taxiEventContext = (TaxiEventContext) this.coreModule;
                Function2 function2 = taxiEventContext.createEvent;
                Intrinsics.checkNotNullParameter(function2, "createEvent");
                Function3 function3 = taxiEventContext.addParameter;
                Intrinsics.checkNotNullParameter(function3, "addParameter");
                Function1 function1 = taxiEventContext.eventConsumer;
                Intrinsics.checkNotNullParameter(function1, "eventConsumer");
                Object objInvoke = function2.invoke("pin.confirmation.codeEntered", null);
                function3.invoke(objInvoke, "__project", "cabhub.feature.authorization");
                function3.invoke(objInvoke, "isCorrect", Boolean.valueOf(z));
                function3.invoke(objInvoke, "__version", num);
                function3.invoke(objInvoke, "__codegen_version", "0.0.1");
                function1.invoke(objInvoke);
                return;
            }

            default: {
                HashedParamStore hashedParamStore = (HashedParamStore) this.coreModule;
                Function2 function22 = hashedParamStore.createEvent;
                Intrinsics.checkNotNullParameter(function22, "createEvent");
                Function3 function32 = hashedParamStore.addParameter;
                Intrinsics.checkNotNullParameter(function32, "addParameter");
                Function1 function12 = hashedParamStore.eventConsumer;
                Intrinsics.checkNotNullParameter(function12, "eventConsumer");
                Object objInvoke2 = function22.invoke("pin.confirmation.codeEntered", null);
                function32.invoke(objInvoke2, "__project", "gigdesk.feature.authorization");
                function32.invoke(objInvoke2, "isCorrect", Boolean.valueOf(z));
                function32.invoke(objInvoke2, "__version", num);
                function32.invoke(objInvoke2, "__codegen_version", "0.0.1");
                function12.invoke(objInvoke2);
                return;
            }
        }
    }

    /**
     * Same shape again, for "pin.input.codeEntered"; the z flag becomes isCorrect.
     */
    @Override
    public final void sendPinInputCodeEntered(boolean z) {
        Integer num = 2;
        int flipped_base_int = this.flipped_base_int;
        switch (flipped_base_int) {
            case 0: {
                TaxiEventContext taxiEventContext = (TaxiEventContext) this.coreModule;
                Function2 function2 = taxiEventContext.createEvent;
                Intrinsics.checkNotNullParameter(function2, "createEvent");
                Function3 function3 = taxiEventContext.addParameter;
                Intrinsics.checkNotNullParameter(function3, "addParameter");
                Function1 function1 = taxiEventContext.eventConsumer;
                Intrinsics.checkNotNullParameter(function1, "eventConsumer");
                Object objInvoke = function2.invoke("pin.input.codeEntered", null);
                function3.invoke(objInvoke, "__project", "cabhub.feature.authorization");
                function3.invoke(objInvoke, "isCorrect", Boolean.valueOf(z));
                function3.invoke(objInvoke, "__version", num);
                function3.invoke(objInvoke, "__codegen_version", "0.0.1");
                function1.invoke(objInvoke);
                return;
            }

            default: {
                HashedParamStore hashedParamStore = (HashedParamStore) this.coreModule;
                Function2 function22 = hashedParamStore.createEvent;
                Intrinsics.checkNotNullParameter(function22, "createEvent");
                Function3 function32 = hashedParamStore.addParameter;
                Intrinsics.checkNotNullParameter(function32, "addParameter");
                Function1 function12 = hashedParamStore.eventConsumer;
                Intrinsics.checkNotNullParameter(function12, "eventConsumer");
                Object objInvoke2 = function22.invoke("pin.input.codeEntered", null);
                function32.invoke(objInvoke2, "__project", "gigdesk.feature.authorization");
                function32.invoke(objInvoke2, "isCorrect", Boolean.valueOf(z));
                function32.invoke(objInvoke2, "__version", num);
                function32.invoke(objInvoke2, "__codegen_version", "0.0.1");
                function12.invoke(objInvoke2);
                return;
            }
        }
    }

    /**
     * The phone number was sent from the sign-in screen: an event of the same form, "phone.number.entered",
     * with no parameter of its own.
     */
    @Override
    public final void onPhoneNumberEntered() {
        sendNamed("phone.number.entered");
    }

    /** The user logged out: "logout", of the same form, sent before the analytics client is cleared. */
    @Override
    public final void logout() {
        sendNamed("logout");
    }

    /**
     * Sends "pin.creation.codeEntered" through sendNamed, with no isCorrect parameter.
     */
    @Override
    public final void logPinCreationCodeEnteredEvent() {
        sendNamed("pin.creation.codeEntered");
    }

    /**
     * Shared path for events that have no parameter of their own. It writes the same project tag
     * and version parameters as the switch-based methods, minus isCorrect, and picks each function
     * with a conditional on the selector.
     */
    private void sendNamed(String name) {
        // Same rule as the switch methods: 0 selects the taxi holder, and anything else the
        // HashedParamStore.
        boolean taxi = this.flipped_base_int == 0;
        Function2 createEvent = taxi ? ((TaxiEventContext) this.coreModule).createEvent : ((HashedParamStore) this.coreModule).createEvent;
        Function3 addParameter = taxi ? ((TaxiEventContext) this.coreModule).addParameter : ((HashedParamStore) this.coreModule).addParameter;
        Function1 eventConsumer = taxi ? ((TaxiEventContext) this.coreModule).eventConsumer : ((HashedParamStore) this.coreModule).eventConsumer;
        Object event = createEvent.invoke(name, null);
        addParameter.invoke(event, "__project", taxi ? "cabhub.feature.authorization" : "gigdesk.feature.authorization");
        // Autoboxing gives the same Integer 2 that the other methods pass through num.
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        eventConsumer.invoke(event);
    }
}
