/*
 * Wraps a choice between two events as a no-argument Kotlin function. Invoking it hands either
 * BackEvent or ClearErrorEvent to a ChannelViewModel's launchTask. The integer kind, fixed at
 * construction, picks the event. invoke always runs run and returns Unit, so an instance can be
 * passed anywhere a () -> Unit callback is expected.
 */
package app.chat;

import events.BackEvent;
import events.ClearErrorEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.payment.ui.ChannelViewModel;

public final class ActionStep extends Lambda implements Function0 {
    /**
     * Selects the event in run. Values 2, 6, 10, 14, 18, 22 and 26 send ClearErrorEvent. Every
     * other value sends BackEvent, including values with no case of their own, such as 1 or 5,
     * which fall to default.
     */
    public final int kind;
    /**
     * Receiver of every event. It is set once in the constructor, so each invocation of the same
     * instance calls launchTask on the same view model again.
     */
    public final ChannelViewModel dispatcher;

    public ActionStep(ChannelViewModel dispatcher, int i) {
        // Arity 0 matches Function0, the no-argument function type this class implements.
        super(0);
        this.kind = i;
        this.dispatcher = dispatcher;
    }

    /**
     * Both events are singletons, so every call passes the same INSTANCE objects to launchTask,
     * and only kind decides which one is sent.
     */
    public final void run() {
        ClearErrorEvent clearError = ClearErrorEvent.INSTANCE;
        BackEvent back = BackEvent.INSTANCE;
        // Example: kind 6 matches case 6 and sends ClearErrorEvent. Kind 9 has no case, so default
        // sends BackEvent, the same event as the listed back cases.
        switch (this.kind) {
            case 0:
                this.dispatcher.launchTask(back);
                return;
            case 2:
                this.dispatcher.launchTask(clearError);
                return;
            case 3:
                this.dispatcher.launchTask(back);
                return;
            case 4:
                this.dispatcher.launchTask(back);
                return;
            case 6:
                this.dispatcher.launchTask(clearError);
                return;
            case 7:
                this.dispatcher.launchTask(back);
                return;
            case 8:
                this.dispatcher.launchTask(back);
                return;
            case 10:
                this.dispatcher.launchTask(clearError);
                return;
            case 11:
                this.dispatcher.launchTask(back);
                return;
            case 12:
                this.dispatcher.launchTask(back);
                return;
            case 14:
                this.dispatcher.launchTask(clearError);
                return;
            case 15:
                this.dispatcher.launchTask(back);
                return;
            case 16:
                this.dispatcher.launchTask(back);
                return;
            case 18:
                this.dispatcher.launchTask(clearError);
                return;
            case 19:
                this.dispatcher.launchTask(back);
                return;
            case 20:
                this.dispatcher.launchTask(back);
                return;
            case 22:
                this.dispatcher.launchTask(clearError);
                return;
            case 23:
                this.dispatcher.launchTask(back);
                return;
            case 24:
                this.dispatcher.launchTask(back);
                return;
            case 26:
                this.dispatcher.launchTask(clearError);
                return;
            case 27:
                this.dispatcher.launchTask(back);
                return;
            default:
                this.dispatcher.launchTask(back);
                return;
        }
    }

    /**
     * Every branch, default included, calls run() and returns Unit. The result never depends on
     * kind, and the switch only repeats the choice run makes itself.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            case 2:
                run();
                return unit;
            case 3:
                run();
                return unit;
            case 4:
                run();
                return unit;
            case 6:
                run();
                return unit;
            case 7:
                run();
                return unit;
            case 8:
                run();
                return unit;
            case 10:
                run();
                return unit;
            case 11:
                run();
                return unit;
            case 12:
                run();
                return unit;
            case 14:
                run();
                return unit;
            case 15:
                run();
                return unit;
            case 16:
                run();
                return unit;
            case 18:
                run();
                return unit;
            case 19:
                run();
                return unit;
            case 20:
                run();
                return unit;
            case 22:
                run();
                return unit;
            case 23:
                run();
                return unit;
            case 24:
                run();
                return unit;
            case 26:
                run();
                return unit;
            case 27:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
