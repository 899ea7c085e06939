/*
 * Acts as a zero-argument callback that sends one event to a ChannelViewModel, chosen by a branch
 * number fixed at construction. Branch values that are multiples of four from 0 to 28 send
 * BackEvent, and every other value sends ClearErrorEvent. invoke always runs dispatch exactly once
 * and returns Unit.
 */
package orders;

public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Any int is accepted; values with no case of their own take the default path.
     */
    public final int branch;
    /**
     * Fixed at construction, so repeated invokes send to the same view model.
     */
    public final app.payment.ui.ChannelViewModel sink;

    public DispatchLambda(app.payment.ui.ChannelViewModel sink, int branch) {
        // The arity of 0 passed to Lambda matches Function0.
        super(0);
        this.branch = branch;
        this.sink = sink;
    }

    /**
     * Sends BackEvent for 0, 4, 8, 12, 16, 20, 24 and 28 and ClearErrorEvent otherwise: 12 sends
     * back, while 13, 27 (no case of its own) and 32 (above the range) all clear the error. Each
     * path sends exactly one event.
     */
    public final void dispatch() {
        events.BackEvent backEvent = events.BackEvent.INSTANCE;
        events.ClearErrorEvent clearError = events.ClearErrorEvent.INSTANCE;
        int branch = this.branch;
        app.payment.ui.ChannelViewModel sink = this.sink;
        switch (branch) {
            case 28:
                sink.onEvent(backEvent);
                return;
            case 26:
                sink.onEvent(clearError);
                return;
            case 25:
                sink.onEvent(clearError);
                return;
            case 24:
                sink.onEvent(backEvent);
                return;
            case 22:
                sink.onEvent(clearError);
                return;
            case 21:
                sink.onEvent(clearError);
                return;
            case 20:
                sink.onEvent(backEvent);
                return;
            case 18:
                sink.onEvent(clearError);
                return;
            case 17:
                sink.onEvent(clearError);
                return;
            case 16:
                sink.onEvent(backEvent);
                return;
            case 14:
                sink.onEvent(clearError);
                return;
            case 13:
                sink.onEvent(clearError);
                return;
            case 12:
                sink.onEvent(backEvent);
                return;
            case 10:
                sink.onEvent(clearError);
                return;
            case 9:
                sink.onEvent(clearError);
                return;
            case 8:
                sink.onEvent(backEvent);
                return;
            case 6:
                sink.onEvent(clearError);
                return;
            case 5:
                sink.onEvent(clearError);
                return;
            case 4:
                sink.onEvent(backEvent);
                return;
            case 2:
                sink.onEvent(clearError);
                return;
            case 1:
                sink.onEvent(clearError);
                return;
            case 0:
                sink.onEvent(backEvent);
                return;
            // Covers 3, 7, 11 and the other unlisted values, negatives and anything above 28, with
            // the same result as the listed non-multiples of four.
            default:
                sink.onEvent(clearError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (branch) {
            case 28:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 21:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 0:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
