package statementstore;

import kotlinx.coroutines.flow.MutableStateFlow;
import pendingstates.PendingStatesHolder;

/**
 * The statements whose signature was sent, by id, under the name the merged reducer
 * (techsupport2.TicketReducer 11) reads them by: pendingstates.PendingStatesHolder's map.
 */
public final class StatementStore {
    public static final MutableStateFlow knownStatements = PendingStatesHolder.INSTANCE.getStates();

    private StatementStore() {
    }
}
