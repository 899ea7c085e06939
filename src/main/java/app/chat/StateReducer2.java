/*
 * Fifteen shared reducers, each changing one boolean in TicketDetailsState. For each kind, reduce
 * copies the state with one mask bit cleared and the new value passed, so every other field is
 * kept. Seven flags have a set kind and a clear kind, and kind 2 only sets
 * wasRateHandledOnRateOfferMessage. invoke forwards the SimpleContext to reduce.
 */
package app.chat;

import app.context.SimpleContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateReducer2 extends Lambda implements Function1 {
    /**
     * Shared singletons. Each holds nothing but its kind, so one instance can serve every reduce
     * call.
     */
    public static final StateReducer2 clearAttachmentDownloading = new StateReducer2(12);
    public static final StateReducer2 clearLoading = new StateReducer2(4);
    public static final StateReducer2 clearMessagesLoading = new StateReducer2(6);
    public static final StateReducer2 clearOffered = new StateReducer2(14);
    public static final StateReducer2 clearPageLoading = new StateReducer2(8);
    public static final StateReducer2 clearTicketClosing = new StateReducer2(1);
    public static final StateReducer2 clearTicketUpdating = new StateReducer2(10);
    public static final StateReducer2 setRateHandled = new StateReducer2(2);
    public static final StateReducer2 setAttachmentDownloading = new StateReducer2(11);
    public static final StateReducer2 setLoading = new StateReducer2(3);
    public static final StateReducer2 setMessagesLoading = new StateReducer2(5);
    public static final StateReducer2 setOffered = new StateReducer2(13);
    public static final StateReducer2 setPageLoading = new StateReducer2(7);
    public static final StateReducer2 setTicketClosing = new StateReducer2(0);
    public static final StateReducer2 setTicketUpdating = new StateReducer2(9);
    /**
     * Fixed at construction. Values 0 to 13 have their own branch, and any other value takes
     * default.
     */
    public final int kind;

    public StateReducer2(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Each branch rejects a null context through checkNotNullParameter and returns a new state
     * without touching the context's state. Applying the same reducer twice gives an equal state.
     */
    public final TicketDetailsState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            // Mask 126975 is 131071 minus 4096, so only isTicketClosing changes, here to true.
            // Kind 1 passes false under the same mask.
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, true, false, null, false, null, 126975);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 126975);
            // Mask 98303 clears bit 32768 and sets wasRateHandledOnRateOfferMessage to true. No
            // kind in this class sets it back to false.
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, true, null, 98303);
            // Mask 129023 clears bit 2048. isLoading becomes true here and false in kind 4.
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, true, false, false, null, false, null, 129023);
            case 4:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 129023);
            // Mask 122879 clears bit 8192. areMessagesLoading becomes true here and false in kind
            // 6.
            case 5:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, true, null, false, null, 122879);
            case 6:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 122879);
            // Mask 131039 clears bit 32. isPageLoading becomes true here and false in kind 8.
            case 7:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, true, null, null, false, false, false, false, false, false, null, false, null, 131039);
            case 8:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131039);
            // Mask 130047 clears bit 1024. isTicketUpdating becomes true here, and kind 10 resets
            // it.
            case 9:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, true, false, false, false, null, false, null, 130047);
            case 10:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130047);
            // Mask 130815 clears bit 256. isAttachmentDownloading becomes true here, and kind 12
            // resets it.
            case 11:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, true, false, false, false, false, false, null, false, null, 130815);
            case 12:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130815);
            // Mask 130559 clears bit 512 and sets isOfferedToRate to true. The default branch
            // passes false under the same mask, so kind 14 and any unlisted kind reset it.
            case 13:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, true, false, false, false, false, null, false, null, 130559);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketDetailsState.copy$default((TicketDetailsState) simpleContext.state, null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130559);
        }
    }

    /**
     * Every branch calls reduce the same way, so the switch does not change the outcome. The
     * argument must be a SimpleContext whose state is a TicketDetailsState, or a cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                return reduce((SimpleContext) obj);
            case 5:
                return reduce((SimpleContext) obj);
            case 6:
                return reduce((SimpleContext) obj);
            case 7:
                return reduce((SimpleContext) obj);
            case 8:
                return reduce((SimpleContext) obj);
            case 9:
                return reduce((SimpleContext) obj);
            case 10:
                return reduce((SimpleContext) obj);
            case 11:
                return reduce((SimpleContext) obj);
            case 12:
                return reduce((SimpleContext) obj);
            case 13:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
