/*
 * Zero-argument callback that sends one of two singleton events, DismissEvent or ClearErrorEvent,
 * to a ChannelViewModel through its launchTask method each time it runs. The index given at
 * construction decides which event: invoke always ends in dispatch and returns Unit, and dispatch
 * maps the index to an event. Both fields are final, so a given runner always sends the same event
 * to the same emitter.
 */
package app.signing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import events.ClearErrorEvent;
import app.events.DismissEvent;
import app.payment.ui.ChannelViewModel;

public final class StatementDetailsCommandRunner extends Lambda implements
        Function0 {
    /**
     * Selects the event. No value is rejected, because any index without its own case falls to the
     * default branch.
     */
    public final int index;

    public final ChannelViewModel emitter;

    public final void dispatch() {
        // Both singletons are read up front, but only the one chosen by the switch is sent.
        DismissEvent dismissEvent = DismissEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int index = this.index;
        ChannelViewModel emitter = this.emitter;
        // Only 2, 6, 10, 14, 18, 22 and 26 send DismissEvent; every other index sends
        // ClearErrorEvent. For example, index 6 dismisses, while 0, 5 or 30 clear the error.
        switch (index) {
            case 0:
                emitter.launchTask(clearErrorEvent);
                return;
            case 2:
                emitter.launchTask(dismissEvent);
                return;
            case 3:
                emitter.launchTask(clearErrorEvent);
                return;
            case 4:
                emitter.launchTask(clearErrorEvent);
                return;
            case 6:
                emitter.launchTask(dismissEvent);
                return;
            case 7:
                emitter.launchTask(clearErrorEvent);
                return;
            case 8:
                emitter.launchTask(clearErrorEvent);
                return;
            case 10:
                emitter.launchTask(dismissEvent);
                return;
            case 11:
                emitter.launchTask(clearErrorEvent);
                return;
            case 12:
                emitter.launchTask(clearErrorEvent);
                return;
            case 14:
                emitter.launchTask(dismissEvent);
                return;
            case 15:
                emitter.launchTask(clearErrorEvent);
                return;
            case 16:
                emitter.launchTask(clearErrorEvent);
                return;
            case 18:
                emitter.launchTask(dismissEvent);
                return;
            case 19:
                emitter.launchTask(clearErrorEvent);
                return;
            case 20:
                emitter.launchTask(clearErrorEvent);
                return;
            case 22:
                emitter.launchTask(dismissEvent);
                return;
            case 23:
                emitter.launchTask(clearErrorEvent);
                return;
            case 24:
                emitter.launchTask(clearErrorEvent);
                return;
            case 26:
                emitter.launchTask(dismissEvent);
                return;
            case 27:
                emitter.launchTask(clearErrorEvent);
                return;
            // Catches 1, 5, 9, 13, 17, 21 and 25, plus anything above 27 or below 0, and sends
            // ClearErrorEvent like the listed clear cases.
            default:
                emitter.launchTask(clearErrorEvent);
                return;
        }
    }

    /**
     * The runner keeps the emitter it is given, and every event goes to that instance.
     */
    public StatementDetailsCommandRunner(final ChannelViewModel emitter, final int index) {
        super(0);
        this.index = index;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Every branch, including default, calls dispatch once and returns Unit, so the event is
        // chosen only in dispatch.
        switch (index) {
            case 0:
                dispatch();
                return result;
            case 2:
                dispatch();
                return result;
            case 3:
                dispatch();
                return result;
            case 4:
                dispatch();
                return result;
            case 6:
                dispatch();
                return result;
            case 7:
                dispatch();
                return result;
            case 8:
                dispatch();
                return result;
            case 10:
                dispatch();
                return result;
            case 11:
                dispatch();
                return result;
            case 12:
                dispatch();
                return result;
            case 14:
                dispatch();
                return result;
            case 15:
                dispatch();
                return result;
            case 16:
                dispatch();
                return result;
            case 18:
                dispatch();
                return result;
            case 19:
                dispatch();
                return result;
            case 20:
                dispatch();
                return result;
            case 22:
                dispatch();
                return result;
            case 23:
                dispatch();
                return result;
            case 24:
                dispatch();
                return result;
            case 26:
                dispatch();
                return result;
            case 27:
                dispatch();
                return result;
            default:
                dispatch();
                return result;
        }
    }
}
