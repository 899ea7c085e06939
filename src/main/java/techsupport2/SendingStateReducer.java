/*
 * Two shared reducers that flip the isSending flag of TicketCreationState and leave topic, message
 * and attachments as they are. Mode 0 (SENDING_STARTED) sets the flag to true, and any other mode
 * sets it to false.
 */
package techsupport2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.context.SimpleContext;

public final class SendingStateReducer extends Lambda implements Function1 {

    public static final SendingStateReducer SENDING_STARTED = new SendingStateReducer(0);
    public static final SendingStateReducer SENDING_FINISHED = new SendingStateReducer(1);

    public final int mode;


    public SendingStateReducer(int mode) {
        super(1);
        this.mode = mode;
    }


    public final TicketCreationState reduce(SimpleContext simpleContext) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 sets the bits for 1, 2 and 4, so copy$default keeps topic, message and
                // attachments from the current state; bit 8 is clear, so the passed flag is
                // applied.
                return TicketCreationState.copy$default((TicketCreationState) simpleContext.state, null, null, null, true, 7);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketCreationState.copy$default((TicketCreationState) simpleContext.state, null, null, null, false, 7);
        }
    }

    /**
     * Both branches call the same reduce, which checks the mode again.
     */
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
