/*
 * Binds a ChannelViewModel and an integer index into a zero-argument Kotlin function that, when
 * invoked, passes one of two singleton events to the view model's launchTask. The index alone
 * decides which event is sent. Multiples of four from 0 through 28 send BackEvent, and every other
 * value, listed or not, sends ClearErrorEvent. invoke runs dispatch and returns Unit, so the
 * object can be passed anywhere a Function0 is expected.
 */
package techsupport2;

import kotlin.Unit;

import events.BackEvent;
import events.ClearErrorEvent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.payment.ui.ChannelViewModel;

/**
 * Extends Kotlin's Lambda so instances act as ordinary function objects; neither field changes
 * after construction, so repeated invocations always send the same event.
 */
public final class ActionDispatcher extends Lambda implements Function0 {

    /**
     * Chooses the event in dispatch: for example 0, 4 or 28 send BackEvent, while 1, 3 or 29 send
     * ClearErrorEvent.
     */
    public final int index;
    /**
     * Receives every event through launchTask; nothing else is read from it.
     */
    public final ChannelViewModel dispatcher;

    public ActionDispatcher(ChannelViewModel channelViewModel, int index) {
        // Arity 0, matching Function0.invoke, which takes no arguments.
        super(0);
        this.index = index;
        this.dispatcher = channelViewModel;
    }

    public final void dispatch() {
        // Both singletons are fetched up front, so each branch only picks one of the two
        // references.
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        ChannelViewModel channelViewModel = this.dispatcher;
        // Labels are matched by value, not by position, so the default placed mid-switch still
        // runs only for indexes without a label, such as 3, 7, 11, any negative number or anything
        // above 28.
        switch (this.index) {
            case 0:
                channelViewModel.launchTask(backEvent);
                return;
            case 1:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            case 2:
                channelViewModel.launchTask(clearErrorEvent);
                return;
            // Catches every unlabelled index and sends ClearErrorEvent, the same event the
            // labelled non-multiples of four send, so only the BackEvent labels change the
            // outcome.
            default:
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
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            default:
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
        }
    }
}
