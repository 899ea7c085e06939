/*
 * A zero-argument callback that, when run, sends one of two screen events to the view model it
 * holds. The event is chosen by the callback's variant number. The constructor fixes both the view
 * model and the variant. `invoke` runs `dispatch` in every branch and returns Unit, so the variant
 * only matters inside `dispatch`. The class also holds error events that the approve and reject
 * requests share.
 */
package app.effects2;

import kotlin.Unit;

import events.BackEvent;
import events.ClearErrorEvent;
import events.ScreenEvent;
import events.ShowNetworkErrorEvent;
import events.ShowTimeoutErrorEvent;
import events.ShowUnknownErrorEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.payment.ui.ChannelViewModel;

public final class DeviceTrustingEvent extends Lambda implements Function0 {
    /**
     * Chooses the event in dispatch. Multiples of 4 from 0 to 28 send BackEvent. Every other
     * value, including values that have no case of their own, sends ClearErrorEvent.
     */
    public final int variant;
    /**
     * The view model that receives each event through launchTask. It is set once in the
     * constructor and kept for the life of this object.
     */
    public final ChannelViewModel target;

    // What the approve and reject requests send for a server error of each type: the timeout,
    // unknown and network errors that the screen's base shows.
    public static final ScreenEvent ApproveTimeoutSuspendError = ShowTimeoutErrorEvent.INSTANCE;
    public static final ScreenEvent ApproveUnknownSuspendError = ShowUnknownErrorEvent.INSTANCE;
    public static final ScreenEvent ApproveNetworkSuspendError = ShowNetworkErrorEvent.INSTANCE;
    /**
     * The reject constants point at the same singleton objects as the approve constants above.
     * Comparing two of these events therefore cannot tell whether they came from approving or from
     * rejecting.
     */
    public static final ScreenEvent RejectTimeoutSuspendError = ShowTimeoutErrorEvent.INSTANCE;
    public static final ScreenEvent RejectUnknownSuspendError = ShowUnknownErrorEvent.INSTANCE;
    public static final ScreenEvent RejectNetworkSuspendError = ShowNetworkErrorEvent.INSTANCE;

    /**
     * Picks the event by variant and passes it to the view model. Each branch returns right after
     * a single launchTask call, so exactly one event is sent per call. For example, variant 12
     * matches its own case and sends BackEvent, and variant 13 sends ClearErrorEvent. Variants 3
     * and 32 have no case, reach default and also send ClearErrorEvent.
     */
    public final void dispatch() {
        // Both events are singletons, read once up front so that every branch uses the same
        // objects.
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int i = this.variant;
        ChannelViewModel channelViewModel = this.target;
        switch (i) {
            case 0:
                channelViewModel.launchTask(backEvent);
                return;
            case 1:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 2:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 4:
                channelViewModel.launchTask(backEvent);
                return;
            case 5:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 6:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 8:
                channelViewModel.launchTask(backEvent);
                return;
            case 9:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 10:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 12:
                channelViewModel.launchTask(backEvent);
                return;
            case 13:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 14:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 16:
                channelViewModel.launchTask(backEvent);
                return;
            case 17:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 18:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 20:
                channelViewModel.launchTask(backEvent);
                return;
            case 21:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 22:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 24:
                channelViewModel.launchTask(backEvent);
                return;
            case 25:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 26:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 28:
                channelViewModel.launchTask(backEvent);
                return;
            // Any value without a case lands here and clears the error rather than going back.
            // Examples are 3, 7, 11, a value above 28 or a negative number.
            default:
                channelViewModel.launchTask(clearErrorEvent);
                return;
        }
    }

    /**
     * Every case runs the same two steps, so the result is always Unit and the choice of event is
     * left entirely to dispatch.
     */
    @Override // functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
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

    /**
     * super(0) gives the Kotlin lambda base an arity of zero, which matches Function0.
     */
    public DeviceTrustingEvent(ChannelViewModel channelViewModel, int i) {
        super(0);
        this.variant = i;
        this.target = channelViewModel;
    }
}
