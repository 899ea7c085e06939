/*
 * Groups six reducers over TicketsState into one class, chosen by variant, with each instance
 * shared through a constant. Variants 0 to 4 return a copy of the current state with one field
 * replaced. Variant 5 only checks its TicketModel argument and leaves state alone.
 */
package tickets.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import result.LoadInfo;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class StateReducer extends Lambda implements Function1 {
    /**
     * Selects the branch in both reduce and invoke; values outside 0 to 4 fall to the default
     * branches.
     */
    public final int variant;
    public static final StateReducer NEXT_PAGE = new StateReducer(0);
    public static final StateReducer FIRST_PAGE = new StateReducer(1);
    public static final StateReducer LOADING_STARTED = new StateReducer(2);
    public static final StateReducer LOADING_FINISHED = new StateReducer(3);
    public static final StateReducer FILTERS_APPLIED = new StateReducer(4);
    public static final StateReducer TICKET_CLICKED = new StateReducer(5);

    public StateReducer(int variant) {
        super(1);
        this.variant = variant;
    }

    public final TicketsState reduce(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketsState ticketsState = (TicketsState) simpleContext.state;
                LoadInfo loadInfo = ticketsState.loadInfo;
                // Mask 251 clears only the loadInfo bit, so only loadInfo is replaced. It is
                // rebuilt with currentAttempt plus one and the flags true and false, so an attempt
                // count of 2 becomes 3.
                return TicketsState.copy(ticketsState, null, null, LoadInfo.copy(loadInfo, loadInfo.currentAttempt + 1, true, false, 4), false, null, false, 0L, 0L, 251);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketsState ticketsState2 = (TicketsState) simpleContext.state;
                LoadInfo loadInfo2 = ticketsState2.loadInfo;
                loadInfo2.getClass();
                // Same loadInfo-only replacement, but passing an attempt count of 0 and both flags
                // false.
                return TicketsState.copy(ticketsState2, null, null, LoadInfo.copy(loadInfo2, 0, false, false, 1), false, null, false, 0L, 0L, 251);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 223 clears only the isPageLoading bit; this branch sets it to true and case
                // 3 sets it to false.
                return TicketsState.copy((TicketsState) simpleContext.state, null, null, null, false, null, true, 0L, 0L, 223);
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return TicketsState.copy((TicketsState) simpleContext.state, null, null, null, false, null, false, 0L, 0L, 223);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 247 clears only the areFiltersApplying bit, so this branch sets it to
                // false.
                return TicketsState.copy((TicketsState) simpleContext.state, null, null, null, false, null, false, 0L, 0L, 247);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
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
            default:
                // Variant 5 skips reduce: it takes a ticket rather than a context and returns Unit
                // without touching state.
                Intrinsics.checkNotNullParameter((TicketModel) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
