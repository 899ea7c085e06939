/*
 * Reducer that writes a polling page into TicketsState and leaves every other field as it was.
 */
package tickets.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

public final class SetPollingPageReducer extends Lambda implements Function1 {
    public final int $pollingEnabled;
    public final long $pollingPage;

    public SetPollingPageReducer(long pollingPage, int pollingEnabled) {
        super(1);
        this.$pollingPage = pollingPage;
        this.$pollingEnabled = pollingEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        TicketsState ticketsState = (TicketsState) simpleContext.state;
        long page = this.$pollingPage;
        // Falls back to the first page when no polling page is given
        if (page == 0 || this.$pollingEnabled == 0) {
            page = 1;
        }
        // Mask 127 keeps the first seven fields, so only pollingPage takes the new value.
        return TicketsState.copy(ticketsState, null, null, null, false, null, false, 0L, page, 127);
    }
}
