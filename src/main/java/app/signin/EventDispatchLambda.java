/*
 * Turns a screen action into an event for a ChannelViewModel. invoke always calls dispatch and
 * returns Unit, and dispatch sends either BackEvent or ClearErrorEvent through launchTask
 * depending on lambdaId. Ids 2, 6, 10, 14, 18, 22 and 26 send BackEvent; every other id, listed or
 * not, sends ClearErrorEvent. The listener and id are fixed at construction, so one instance sends
 * the same event each time it runs.
 */
package app.signin;

import events.BackEvent;
import events.ClearErrorEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.payment.ui.ChannelViewModel;

public final class EventDispatchLambda extends Lambda implements Function0 {
    public final int lambdaId;
    public final ChannelViewModel listener;

    /**
     * Argument order is listener first, id second. Ids are not range-checked, so an id with no
     * case still works and sends ClearErrorEvent.
     */
    public EventDispatchLambda(ChannelViewModel channelViewModel, int i3) {
        super(0);
        this.lambdaId = i3;
        this.listener = channelViewModel;
    }

    public final void dispatch() {
        // Both singleton events are fetched up front, so each case only has to choose which one to
        // send.
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        // Example: id 6 matches its case and sends BackEvent; id 5 has no case, falls to default
        // and sends ClearErrorEvent.
        switch (lambdaId) {
            case 0:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 2:
                this.listener.launchTask(backEvent);
                break;
            case 3:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 4:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 6:
                this.listener.launchTask(backEvent);
                break;
            case 7:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 8:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 10:
                this.listener.launchTask(backEvent);
                break;
            case 11:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 12:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 14:
                this.listener.launchTask(backEvent);
                break;
            case 15:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 16:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 18:
                this.listener.launchTask(backEvent);
                break;
            case 19:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 20:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 22:
                this.listener.launchTask(backEvent);
                break;
            case 23:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 24:
                this.listener.launchTask(clearErrorEvent);
                break;
            case 26:
                this.listener.launchTask(backEvent);
                break;
            case 27:
                this.listener.launchTask(clearErrorEvent);
                break;
            default:
                this.listener.launchTask(clearErrorEvent);
                break;
        }
    }

    @Override // function.Function0
    public final Object invoke() {
        // Every branch, the default included, does the same two steps, so the id changes behaviour
        // only inside dispatch.
        switch (this.lambdaId) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            case 3:
                dispatch();
                return Unit.INSTANCE;
            case 4:
                dispatch();
                return Unit.INSTANCE;
            case 6:
                dispatch();
                return Unit.INSTANCE;
            case 7:
                dispatch();
                return Unit.INSTANCE;
            case 8:
                dispatch();
                return Unit.INSTANCE;
            case 10:
                dispatch();
                return Unit.INSTANCE;
            case 11:
                dispatch();
                return Unit.INSTANCE;
            case 12:
                dispatch();
                return Unit.INSTANCE;
            case 14:
                dispatch();
                return Unit.INSTANCE;
            case 15:
                dispatch();
                return Unit.INSTANCE;
            case 16:
                dispatch();
                return Unit.INSTANCE;
            case 18:
                dispatch();
                return Unit.INSTANCE;
            case 19:
                dispatch();
                return Unit.INSTANCE;
            case 20:
                dispatch();
                return Unit.INSTANCE;
            case 22:
                dispatch();
                return Unit.INSTANCE;
            case 23:
                dispatch();
                return Unit.INSTANCE;
            case 24:
                dispatch();
                return Unit.INSTANCE;
            case 26:
                dispatch();
                return Unit.INSTANCE;
            case 27:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }
}
