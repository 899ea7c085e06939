/*
 * Three state reducers over SignableStatementsState, chosen by the integer in $arity and shared as
 * CLEAR_STATEMENTS (0), DROP_CHANGED (1) and MARK_REFRESHING (any other value). invoke casts its
 * argument to SimpleContext and passes it to reduce. reduce reads the current state from the
 * context's state field and returns a new state built with SignableStatementsState.copy, so the
 * existing state is never changed.
 */
package statements.presentation.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

import statementcache.StatementsHolder;
import app.context.SimpleContext;

public final class StateReducer extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final StateReducer CLEAR_STATEMENTS = new StateReducer(0);
    public static final StateReducer DROP_CHANGED = new StateReducer(1);
    public static final StateReducer MARK_REFRESHING = new StateReducer(2);
    public final int $arity;

    public StateReducer(final int id) {
        super(1);
        this.$arity = id;
    }

    public final SignableStatementsState reduce(final SimpleContext simpleContext) {
        switch (this.$arity) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 keeps page, statements and lastPage and sets isPageLoading,
                // isFirstLoading and isRefreshing to false.
                return SignableStatementsState.copy((SignableStatementsState) simpleContext.state, null, null, 0, false, false, false, 7);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                SignableStatementsState signableStatementsState = (SignableStatementsState) simpleContext.state;
                Iterable<StatementModel> statements = signableStatementsState.statements;
                ArrayList kept = new ArrayList<>();
                // Drops statements whose cached copy has a different status.
                for (StatementModel statement : statements) {
                    // A statement with no entry in the map held by StatementsHolder.statementsById
                    // is kept, as is one whose cached status is the same.
                    StatementModel snapshot = (StatementModel) ((Map) StatementsHolder.statementsById.getValue()).get(statement.getId());
                    StatementModel result = snapshot != null && snapshot.getStatus() != statement.getStatus() ? null : statement;
                    if (result != null) {
                        kept.add(result);
                    }
                }
                // Mask 61 (1+4+8+16+32) keeps every field except statements, which takes the
                // filtered list.
                return SignableStatementsState.copy(signableStatementsState, null, kept, 0, false, false, false, 61);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 30 (2+4+8+16) keeps statements, lastPage, isPageLoading and isFirstLoading
                // and sets isRefreshing to true. Bit 1 is clear, so page becomes null.
                return SignableStatementsState.copy((SignableStatementsState) simpleContext.state, null, null, 0, false, false, true, 30);
        }
    }

    @Override
    public final Object invoke(final Object obj) {
        // Every branch makes the same call; reduce does the real dispatch on $arity.
        switch (this.$arity) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
