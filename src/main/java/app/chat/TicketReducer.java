/*
 * Reducer that puts a loaded ticket into TicketDetailsState. It reads the TicketModel from a
 * DataWrapper's data and returns a state copy in which only the ticket field is replaced. Both
 * kinds run identical code, so kind never changes the result.
 */
package app.chat;

import app.context.SimpleContext;
import app.model2.DataWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class TicketReducer extends Lambda implements Function1 {
    public final int kind;
    /**
     * Its data is read when reduce runs, not at construction, and must be non-null then or
     * checkNotNull throws.
     */
    public final DataWrapper ticketHolder;

    public TicketReducer(DataWrapper dataWrapper, int i) {
        super(1);
        this.kind = i;
        this.ticketHolder = dataWrapper;
    }

    public final TicketDetailsState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.state;
                Object obj = this.ticketHolder.data;
                Intrinsics.checkNotNull(obj);
                // Mask 131070 clears only bit 1, so the ticket alone is replaced. The cast fails
                // if data holds anything other than a TicketModel.
                return TicketDetailsState.copy$default(ticketDetailsState, (TicketModel) obj, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131070);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketDetailsState ticketDetailsState2 = (TicketDetailsState) simpleContext.state;
                Object obj2 = this.ticketHolder.data;
                Intrinsics.checkNotNull(obj2);
                return TicketDetailsState.copy$default(ticketDetailsState2, (TicketModel) obj2, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131070);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind forwards the SimpleContext to reduce unchanged.
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
