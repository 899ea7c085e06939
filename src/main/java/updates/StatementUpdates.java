package updates;

import kotlinx.coroutines.flow.MutableStateFlow;
import pendingstates.PendingStatesHolder;

/**
 * The statements whose status changed elsewhere, by id, under the name the statements list's
 * reducer (app.statements.StatementsReducer 4) reads them by: pendingstates.PendingStatesHolder's map.
 */
public final class StatementUpdates {
    public static final MutableStateFlow updatedStatements = PendingStatesHolder.INSTANCE.getStates();

    private StatementUpdates() {
    }
}
