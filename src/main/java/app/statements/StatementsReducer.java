/*
 * Five shared reducer lambdas, selected by kind. Each one maps a SimpleContext's StatementsState
 * to a new state through StatementsState.copy, using a mask to choose which fields change. Kinds 0
 * and 1 rebuild only loadInfo, kinds 2 and 3 set isPageLoading to true or false, and kind 4 or any
 * other value swaps in statements whose status has changed.
 */
package app.statements;

import kotlin.collections.CollectionsKt;
import app.context.SimpleContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import result.LoadInfo;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import updates.StatementUpdates;

public final class StatementsReducer extends Lambda implements Function1 {

    /**
     * The constants are stateless and can be reused; behaviour depends on kind alone.
     */
    public static final StatementsReducer RESET_PAGE = new StatementsReducer(0);
    public static final StatementsReducer INCREMENT_PAGE = new StatementsReducer(1);
    public static final StatementsReducer SET_LOADING = new StatementsReducer(2);
    public static final StatementsReducer CLEAR_LOADING = new StatementsReducer(3);
    public static final StatementsReducer REFRESH_MODELS = new StatementsReducer(4);
    public final int kind;

    public StatementsReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Every path, including the fall-through after the switch, casts to SimpleContext and calls
     * the typed overload.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return this.invoke((SimpleContext) p1);
            case 1:
                return this.invoke((SimpleContext) p1);
            case 2:
                return this.invoke((SimpleContext) p1);
            case 3:
                return this.invoke((SimpleContext) p1);
            case 4:
                return this.invoke((SimpleContext) p1);
            default:
                break;
        }
        return this.invoke((SimpleContext) p1);
    }

    public final StatementsState invoke(SimpleContext $this$reduce) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                    StatementsState statementsState = (StatementsState) $this$reduce.state;
                    // The old loadInfo is read here, so a state whose loadInfo is null would fail
                    // in this branch.
                    LoadInfo loadInfo = statementsState.loadInfo;
                    // Mask 127 keeps every field except loadInfo.
                    return StatementsState.copy(statementsState, null, null, null, 0, false, null, null, LoadInfo.copy(loadInfo, loadInfo.currentAttempt + 1, true, false, 4), 127);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                    StatementsState statementsState = (StatementsState) $this$reduce.state;
                    LoadInfo loadInfo = statementsState.loadInfo;
                    // getClass() throws NullPointerException on a null loadInfo before copy is
                    // called.
                    loadInfo.getClass();
                    // Passes attempt 0, false, false and mask 1 to LoadInfo.copy; mask 127 again
                    // keeps every other field.
                    return StatementsState.copy(statementsState, null, null, null, 0, false, null, null, LoadInfo.copy(loadInfo, 0, false, false, 1), 127);
                }
            case 2:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 239 is 255 − 16, so only isPageLoading is taken from the arguments and
                // becomes true.
                return StatementsState.copy((StatementsState) $this$reduce.state, null, null, null, 0, true, null, null, null, 239);
            case 3:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Uses the same mask 239 as kind 2, but writes false, which ends the page load.
                return StatementsState.copy((StatementsState) $this$reduce.state, null, null, null, 0, false, null, null, null, 239);
            default:
                {
                    Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                    StatementsState statementsState = (StatementsState) $this$reduce.state;
                    Iterable statements = (Iterable) statementsState.statements;
                    // The initial capacity is the list size when statements is a Collection,
                    // otherwise 10.
                    ArrayList newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statements, 10));
                    // Replace each statement whose status changed in the updated statements.
                    for (StatementModel m : (Iterable<StatementModel>) statements) {
                        // The update map is read again for every element, looked up by the
                        // statement's id.
                        StatementModel updated = (StatementModel) ((Map) StatementUpdates.updatedStatements.getValue()).get(m.getId());
                        // A statement is replaced only when an update exists and its status
                        // differs. Statements without an update, or with the same status, keep
                        // their original object, and the order is kept either way.
                        if (updated != null && updated.getStatus() != m.getStatus()) {
                            m = updated;
                        }
                        newList.add(m);
                    }
                    // Mask 253 is 255 − 2, so only the statements list is replaced with newList.
                    return StatementsState.copy(statementsState, null, newList, null, 0, false, null, null, null, 253);
                }
        }
    }
}
