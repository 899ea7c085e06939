/*
 * A zero-argument callback that sends one of two singleton events to a ChannelViewModel through
 * launchTask. The event is chosen by an integer kind fixed at construction. invoke hands every
 * call to sendAction and returns Unit, so callers using it as a Kotlin Function0 get only the side
 * effect. kind and target are final, so one instance sends the same event on every call.
 */
package actions;

import app.payment.ui.ChannelViewModel;

import kotlin.Unit;

import events.BackEvent;
import events.ClearErrorEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Picks the event. 2, 6, 10, 14, 18, 22 and 26 send BackEvent. Every other value sends
     * ClearErrorEvent, including values with no case of their own such as 1, 5, 9 or negatives.
     */
    public final int kind;
    public final ChannelViewModel target;

    public ActionLambda(ChannelViewModel target, int kind) {
        // super(0) declares arity zero to the Kotlin Lambda base, which matches Function0's invoke
        // with no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    public final void sendAction() {
        BackEvent backEvent = BackEvent.INSTANCE;
        ClearErrorEvent clearErrorEvent = ClearErrorEvent.INSTANCE;
        int kind = this.kind;
        ChannelViewModel target = this.target;
        // Worked example: kind 6 matches a case that launches backEvent. Kind 5 has no case,
        // reaches default and launches clearErrorEvent.
        switch (kind) {
            case 0:
                target.launchTask(clearErrorEvent);
                break;
            case 2:
                target.launchTask(backEvent);
                break;
            case 3:
                target.launchTask(clearErrorEvent);
                break;
            case 4:
                target.launchTask(clearErrorEvent);
                break;
            case 6:
                target.launchTask(backEvent);
                break;
            case 7:
                target.launchTask(clearErrorEvent);
                break;
            case 8:
                target.launchTask(clearErrorEvent);
                break;
            case 10:
                target.launchTask(backEvent);
                break;
            case 11:
                target.launchTask(clearErrorEvent);
                break;
            case 12:
                target.launchTask(clearErrorEvent);
                break;
            case 14:
                target.launchTask(backEvent);
                break;
            case 15:
                target.launchTask(clearErrorEvent);
                break;
            case 16:
                target.launchTask(clearErrorEvent);
                break;
            case 18:
                target.launchTask(backEvent);
                break;
            case 19:
                target.launchTask(clearErrorEvent);
                break;
            case 20:
                target.launchTask(clearErrorEvent);
                break;
            case 22:
                target.launchTask(backEvent);
                break;
            case 23:
                target.launchTask(clearErrorEvent);
                break;
            case 24:
                target.launchTask(clearErrorEvent);
                break;
            case 26:
                target.launchTask(backEvent);
                break;
            case 27:
                target.launchTask(clearErrorEvent);
                break;
            default:
                target.launchTask(clearErrorEvent);
                break;
        }
    }

    @Override // nf.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, default included, calls sendAction and returns Unit.INSTANCE, so the event
        // is chosen only inside sendAction.
        switch (this.kind) {
            case 0:
                sendAction();
                return unit;
            case 2:
                sendAction();
                return unit;
            case 3:
                sendAction();
                return unit;
            case 4:
                sendAction();
                return unit;
            case 6:
                sendAction();
                return unit;
            case 7:
                sendAction();
                return unit;
            case 8:
                sendAction();
                return unit;
            case 10:
                sendAction();
                return unit;
            case 11:
                sendAction();
                return unit;
            case 12:
                sendAction();
                return unit;
            case 14:
                sendAction();
                return unit;
            case 15:
                sendAction();
                return unit;
            case 16:
                sendAction();
                return unit;
            case 18:
                sendAction();
                return unit;
            case 19:
                sendAction();
                return unit;
            case 20:
                sendAction();
                return unit;
            case 22:
                sendAction();
                return unit;
            case 23:
                sendAction();
                return unit;
            case 24:
                sendAction();
                return unit;
            case 26:
                sendAction();
                return unit;
            case 27:
                sendAction();
                return unit;
            default:
                sendAction();
                return unit;
        }
    }
}
