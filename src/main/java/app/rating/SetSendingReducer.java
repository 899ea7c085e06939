/*
 * Reducer that sets the isSending flag of the current RateManagerState. Mode 0 sets it true and
 * any other mode sets it false, and each of the two shared instances covers one mode.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetSendingReducer extends Lambda implements Function1 {
    public static final SetSendingReducer SET_SENDING_TRUE = new SetSendingReducer(0);
    public static final SetSendingReducer SET_SENDING_FALSE = new SetSendingReducer(1);
    public final int mode;

    public SetSendingReducer(int mode) {
        super(1);
        this.mode = mode;
    }

    /**
     * The context must be a SimpleContext whose state is a RateManagerState, or the casts throw.
     */
    public final RateManagerState reduce(SimpleContext context) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 7 keeps ticketId, text and rating from the state, so the null arguments are
                // never used and only isSending changes.
                return RateManagerState.copy((RateManagerState) context.state, null, null, true, 7);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return RateManagerState.copy((RateManagerState) context.state, null, null, false, 7);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                return reduce((SimpleContext) o);
            default:
                return reduce((SimpleContext) o);
        }
    }
}
