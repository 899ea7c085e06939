/*
 * Packs a ChannelViewModel and a numeric id into a no-argument function that sends one fixed event
 * to the receiver through launchTask. invoke sends every id to runEffect and returns Unit, so
 * runEffect alone decides which event is sent. Only two events are possible: BackEvent or
 * ClearErrorEvent. The id and receiver are fixed at construction.
 */
package app.news3;

import app.payment.ui.ChannelViewModel;

import events.BackEvent;
import events.ClearErrorEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NewsEffectRunner extends Lambda implements Function0 {
    /**
     * The id that runEffect uses to choose the event. It is set once in the constructor and never
     * changes.
     */
    public final int $r8$classId$0;
    /**
     * The view model that receives the event. It is stored as given, with no null check.
     */
    public final ChannelViewModel receiver;

    public NewsEffectRunner(ChannelViewModel channelViewModel, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.$r8$classId$0 = i;
        this.receiver = channelViewModel;
    }

    /**
     * Ids 2, 6, 10, 14, 18, 22 and 26, which are all 2 more than a multiple of four up to 26, send
     * BackEvent. Every other id, listed or not, sends ClearErrorEvent. For example, id 26 sends
     * BackEvent, while ids 0, 3, 5 and 30 send ClearErrorEvent.
     */
    public final void runEffect() {
        switch (this.$r8$classId$0) {
            case 0:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 2:
                // One of the seven BackEvent ids. The cases around it, other than the next
                // BackEvent id, all send ClearErrorEvent.
                this.receiver.launchTask(BackEvent.INSTANCE);
                return;
            case 3:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 4:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 6:
                this.receiver.launchTask(BackEvent.INSTANCE);
                return;
            case 7:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 8:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 10:
                this.receiver.launchTask(BackEvent.INSTANCE);
                return;
            case 11:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 12:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 14:
                this.receiver.launchTask(BackEvent.INSTANCE);
                return;
            case 15:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 16:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 18:
                this.receiver.launchTask(BackEvent.INSTANCE);
                return;
            case 19:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 20:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 22:
                this.receiver.launchTask(BackEvent.INSTANCE);
                return;
            case 23:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 24:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            case 26:
                this.receiver.launchTask(BackEvent.INSTANCE);
                return;
            case 27:
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
            default:
                // Default covers unlisted ids such as 1, 5, 9 and anything above 27 or below 0.
                // All of these clear the error.
                this.receiver.launchTask(ClearErrorEvent.INSTANCE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, calls runEffect and returns Unit. The event choice
        // therefore changes only in runEffect.
        switch (this.$r8$classId$0) {
            case 0:
                runEffect();
                return Unit.INSTANCE;
            case 2:
                runEffect();
                return Unit.INSTANCE;
            case 3:
                runEffect();
                return Unit.INSTANCE;
            case 4:
                runEffect();
                return Unit.INSTANCE;
            case 6:
                runEffect();
                return Unit.INSTANCE;
            case 7:
                runEffect();
                return Unit.INSTANCE;
            case 8:
                runEffect();
                return Unit.INSTANCE;
            case 10:
                runEffect();
                return Unit.INSTANCE;
            case 11:
                runEffect();
                return Unit.INSTANCE;
            case 12:
                runEffect();
                return Unit.INSTANCE;
            case 14:
                runEffect();
                return Unit.INSTANCE;
            case 15:
                runEffect();
                return Unit.INSTANCE;
            case 16:
                runEffect();
                return Unit.INSTANCE;
            case 18:
                runEffect();
                return Unit.INSTANCE;
            case 19:
                runEffect();
                return Unit.INSTANCE;
            case 20:
                runEffect();
                return Unit.INSTANCE;
            case 22:
                runEffect();
                return Unit.INSTANCE;
            case 23:
                runEffect();
                return Unit.INSTANCE;
            case 24:
                runEffect();
                return Unit.INSTANCE;
            case 26:
                runEffect();
                return Unit.INSTANCE;
            case 27:
                runEffect();
                return Unit.INSTANCE;
            default:
                runEffect();
                return Unit.INSTANCE;
        }
    }
}
