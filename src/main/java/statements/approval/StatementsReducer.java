/*
 * Two shared reducers that build a new ApprovableStatementsState from the state held in an Orbit
 * SimpleContext, using kind to pick which fields change.
 */
package statements.approval;

import app.context.SimpleContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements;

public final class StatementsReducer extends Lambda implements Function1 {
    public static final StatementsReducer approvedReducer = new StatementsReducer(0);
    public static final StatementsReducer clearReducer = new StatementsReducer(1);
    public final int kind;

    public StatementsReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Both branches call reduce, which switches on kind again; any kind other than 0 acts like
        // 1.
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }

    public final ApprovableStatementsState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 374 = 256+64+32+16+4+2 keeps both lists, the three loading flags and total,
                // and sets currentPage and lastPage to null and statementsTurn to APPROVED.
                return ApprovableStatementsState.copy$default((ApprovableStatementsState) simpleContext.state, null, null, null, null, false, false, false, LoadingStatements.APPROVED, 0, 374);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 415 keeps every field except isFirstLoading and isRefreshing, which both
                // become false.
                return ApprovableStatementsState.copy$default((ApprovableStatementsState) simpleContext.state, null, null, null, null, false, false, false, null, 0, 415);
        }
    }
}
