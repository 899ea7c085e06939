/*
 * Turns a stored integer index into one UI event sent to a ChannelViewModel, packaged as a
 * no-argument Kotlin function. The index and the target are fixed at construction. invoke routes
 * every index through dispatch and then returns Unit. dispatch picks BackEvent or ClearErrorEvent
 * and hands it to the view model's launchTask, so an instance sends the same event each time it
 * runs.
 */
package app.banks;

import app.payment.ui.ChannelViewModel;
import events.BackEvent;
import events.ClearErrorEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Both fields are final, so an instance always sends the same kind of event to the same view
 * model.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Selects the event: 2, 6, 10, 14, 18, 22 and 26 mean BackEvent, and every other int,
     * including negatives and values above 27, means ClearErrorEvent.
     */
    public final int index;
    /**
     * Receiver of the event; it is not null-checked here, so a null target fails only when
     * dispatch runs.
     */
    public final ChannelViewModel target;

    public DispatchLambda(ChannelViewModel target, int index) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
        this.index = index;
        this.target = target;
    }

    /**
     * Sends exactly one event per call and returns nothing; an index that is not listed reaches
     * default, so every index sends something.
     */
    public final void dispatch() {
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int index = this.index;
        ChannelViewModel target = this.target;
        // Only the BackEvent cases differ from the default. For example, index 6 sends BackEvent,
        // while index 5 is not listed, reaches default and sends ClearErrorEvent, just as listed
        // cases 0, 3 and 27 do.
        switch (index) {
            case 0:
                target.launchTask(clearErrorEvent);
                return;
            case 2:
                target.launchTask(backEvent);
                return;
            case 3:
                target.launchTask(clearErrorEvent);
                return;
            case 4:
                target.launchTask(clearErrorEvent);
                return;
            case 6:
                target.launchTask(backEvent);
                return;
            case 7:
                target.launchTask(clearErrorEvent);
                return;
            case 8:
                target.launchTask(clearErrorEvent);
                return;
            case 10:
                target.launchTask(backEvent);
                return;
            case 11:
                target.launchTask(clearErrorEvent);
                return;
            case 12:
                target.launchTask(clearErrorEvent);
                return;
            case 14:
                target.launchTask(backEvent);
                return;
            case 15:
                target.launchTask(clearErrorEvent);
                return;
            case 16:
                target.launchTask(clearErrorEvent);
                return;
            case 18:
                target.launchTask(backEvent);
                return;
            case 19:
                target.launchTask(clearErrorEvent);
                return;
            case 20:
                target.launchTask(clearErrorEvent);
                return;
            case 22:
                target.launchTask(backEvent);
                return;
            case 23:
                target.launchTask(clearErrorEvent);
                return;
            case 24:
                target.launchTask(clearErrorEvent);
                return;
            case 26:
                target.launchTask(backEvent);
                return;
            case 27:
                target.launchTask(clearErrorEvent);
                return;
            default:
                target.launchTask(clearErrorEvent);
                return;
        }
    }

    /**
     * This is what Kotlin callers of Function0 run; every branch, default included, makes one
     * dispatch call, so the result is always Unit.
     */
    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The index is tested again here, but no case changes the behaviour; to change which event
        // goes out, edit dispatch, not this switch.
        switch (this.index) {
            case 0:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 11:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 15:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 19:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 23:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 27:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
