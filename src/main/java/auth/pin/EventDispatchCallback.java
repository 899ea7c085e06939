/*
 * Turns a call with no arguments into one event sent to a ChannelViewModel through launchTask, and
 * the kind fixed at construction picks either BackEvent or ClearErrorEvent. invoke delegates to
 * dispatch and returns Unit, so the object works wherever a no-argument Kotlin function is
 * expected. The view model and kind stay fixed for the object's lifetime, so every call repeats
 * the same event.
 */
package auth.pin;

import app.payment.ui.ChannelViewModel;
import events.BackEvent;
import events.ClearErrorEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventDispatchCallback extends Lambda implements Function0 {

    /**
     * Kind is read only to choose the event: kinds 0, 4, 8, 12, 16, 20, 24 and 28 yield BackEvent,
     * and every other value, listed or not, yields ClearErrorEvent.
     */
    public final int kind;
    /**
     * Target view model; every dispatch launches its event here, so the callback keeps this view
     * model reachable for as long as the callback is held.
     */
    public final ChannelViewModel this$0;

    public EventDispatchCallback(ChannelViewModel payChannelViewModel, int i) {
        super(0);
        this.kind = i;
        this.this$0 = payChannelViewModel;
    }

    /**
     * Sends exactly one event per call and then returns; for example, kind 12 launches BackEvent,
     * while kind 13 and kind 3 both launch ClearErrorEvent.
     */
    public final void dispatch() {
        // Both events are shared singletons, fetched up front so that each case only has to pick
        // one.
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int kind = this.kind;
        ChannelViewModel payChannelViewModel = this.this$0;

        switch (kind) {
            case 0:
                payChannelViewModel.launchTask(backEvent);
                return;
            case 1:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 2:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 4:
                payChannelViewModel.launchTask(backEvent);
                return;
            case 5:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 6:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 8:
                payChannelViewModel.launchTask(backEvent);
                return;
            case 9:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 10:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 12:
                payChannelViewModel.launchTask(backEvent);
                return;
            case 13:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 14:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 16:
                payChannelViewModel.launchTask(backEvent);
                return;
            case 17:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 18:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 20:
                payChannelViewModel.launchTask(backEvent);
                return;
            case 21:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 22:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 24:
                payChannelViewModel.launchTask(backEvent);
                return;
            case 25:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 26:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
            case 28:
                payChannelViewModel.launchTask(backEvent);
                return;
            // Default covers kinds with no case, such as 3, 7, 11, 15, 19, 23, 27, any value above
            // 28 and negatives, and sends ClearErrorEvent like kinds 1, 2, 5 and the other listed
            // non-multiples of four.
            default:
                payChannelViewModel.launchTask(clearErrorEvent);
                return;
        }
    }

    /**
     * Every branch, default included, calls dispatch and returns Unit, so the result never depends
     * on kind and the switch changes nothing here.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 21:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 28:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
