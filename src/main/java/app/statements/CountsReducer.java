/*
 * A one-argument reducer that writes the captured StatementsCountsModel into the current
 * StatementsState. It replaces awaitingSigningCount and awaitingApproveCount with the model's
 * values and keeps every other field. Both kinds behave the same way.
 */
package app.statements;

import app.context.SimpleContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel;

public final class CountsReducer extends Lambda implements Function1 {

    /**
     * The counts snapshot captured at construction. Each reduce call reads its two counts again,
     * so it always writes the same values.
     */
    public final StatementsCountsModel counts;
    public final int kind;

    public CountsReducer(StatementsCountsModel statementsCountsModel, int kind) {
        super(1);
        this.kind = kind;
        this.counts = statementsCountsModel;
    }

    public final StatementsState reduce(SimpleContext $this$reduce) {
        int kind = this.kind;
        StatementsCountsModel counts = this.counts;
        switch (kind) {
            case 0:
                {
                    // A null context throws an exception that names this parameter, before the
                    // state is read.
                    Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                    // The cast expects the context to hold a StatementsState, otherwise it throws
                    // ClassCastException.
                    StatementsState statementsState = (StatementsState) $this$reduce.state;
                    // Mask 159 is 1 + 2 + 4 + 8 + 16 + 128. It keeps companyInfo, statements,
                    // page, lastPage, isPageLoading and loadInfo, and leaves bits 32 and 64 clear,
                    // so only the two counts are taken from the model.
                    return StatementsState.copy(statementsState, null, null, null, 0, false, counts.awaitingSigningCount, counts.awaitingApproveCount, null, 159);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                    StatementsState statementsState = (StatementsState) $this$reduce.state;
                    return StatementsState.copy(statementsState, null, null, null, 0, false, counts.awaitingSigningCount, counts.awaitingApproveCount, null, 159);
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
