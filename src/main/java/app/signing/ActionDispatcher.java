/*
 * Sends one of two fixed events to a ChannelViewModel as a no-argument callback, chosen by the
 * mode given at construction. One class serves many call sites, each passing its own mode number.
 * Calling invoke always dispatches once and returns Unit.
 */
package app.signing;

import app.payment.ui.ChannelViewModel;
import kotlin.Unit;
import events.BackEvent;
import events.ClearErrorEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda implements Function0 {
    /**
     * Any int is accepted, and values without their own case fall through to the back event.
     */
    public final int mode;

    public final ChannelViewModel store;


    public ActionDispatcher(ChannelViewModel onChannelViewModel, int i) {
        super(0);
        mode = i;
        store = onChannelViewModel;
    }

    /**
     * Every branch, listed or default, calls dispatch and returns Unit, so the case list here does
     * not change the result.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 28:
                this.dispatch();
                return Unit.INSTANCE;

            default:
                this.dispatch();
                return Unit.INSTANCE;
        }
    }

    /**
     * Modes 0, 7, 11, 15, 16, 20, 24 and 28 launch ClearErrorEvent, and every other mode launches
     * BackEvent. For example, mode 16 clears the error while mode 17 goes back.
     */
    public final void dispatch() {
        // Both events are shared singletons, fetched once before the switch.
        ClearErrorEvent clearError = ClearErrorEvent.INSTANCE;
        BackEvent backEvent = BackEvent.INSTANCE;
        switch (mode) {
            case 0:
                this.store.launchTask(clearError);
                break;

            case 1:
                this.store.launchTask(backEvent);
                break;

            case 2:
                this.store.launchTask(backEvent);
                break;

            case 4:
                this.store.launchTask(backEvent);
                break;

            case 5:
                this.store.launchTask(backEvent);
                break;

            case 7:
                this.store.launchTask(clearError);
                break;

            case 8:
                this.store.launchTask(backEvent);
                break;

            case 9:
                this.store.launchTask(backEvent);
                break;

            case 11:
                this.store.launchTask(clearError);
                break;

            case 12:
                this.store.launchTask(backEvent);
                break;

            case 13:
                this.store.launchTask(backEvent);
                break;

            case 15:
                this.store.launchTask(clearError);
                break;

            case 16:
                this.store.launchTask(clearError);
                break;

            case 17:
                this.store.launchTask(backEvent);
                break;

            case 18:
                this.store.launchTask(backEvent);
                break;

            case 20:
                this.store.launchTask(clearError);
                break;

            case 21:
                this.store.launchTask(backEvent);
                break;

            case 22:
                this.store.launchTask(backEvent);
                break;

            case 24:
                this.store.launchTask(clearError);
                break;

            case 25:
                this.store.launchTask(backEvent);
                break;

            case 26:
                this.store.launchTask(backEvent);
                break;

            case 28:
                this.store.launchTask(clearError);
                break;

            // Reached by unlisted modes such as 3, 6 and 10, by anything above 28 and by
            // negatives, all of which go back.
            default:
                this.store.launchTask(backEvent);

        }
    }
}
