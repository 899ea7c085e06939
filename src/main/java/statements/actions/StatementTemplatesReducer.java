/*
 * Six fixed state reducers selected by an integer variant. Each constant wraps one variant, invoke
 * forwards to reduce, and reduce returns a copy of the current state whose copy mask decides which
 * fields change. Masks follow StatementTemplatesState.copy, where bits 1 through 4096 stand for
 * the thirteen fields in declaration order.
 */
package statements.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;

public final class StatementTemplatesReducer extends Lambda implements Function1 {

    public static final StatementTemplatesReducer RESET_ALL = new StatementTemplatesReducer(0);
    public static final StatementTemplatesReducer SET_GROUPS_LOADING = new StatementTemplatesReducer(1);
    public static final StatementTemplatesReducer CLEAR_LOADING_FLAGS = new StatementTemplatesReducer(2);
    public static final StatementTemplatesReducer SET_TEMPLATES_LOADING = new StatementTemplatesReducer(3);
    public static final StatementTemplatesReducer RESET_STATE = new StatementTemplatesReducer(4);
    public static final StatementTemplatesReducer CLEAR_TEMPLATES = new StatementTemplatesReducer(5);
    /**
     * Set by the constructor; every value of 5 or above falls into the default branch of reduce.
     */
    public final int variant;

    public StatementTemplatesReducer(int variant) {
        super(1);
        this.variant = variant;
    }

    public final StatementTemplatesState reduce(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7423 keeps every field except bits 256 and 512, so isFirstLoading and
                // isRefreshing both become false.
                return StatementTemplatesState.copy((StatementTemplatesState) simpleContext.state, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 7423);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 8127 is all thirteen bits minus 64, so only areGroupsLoading changes: it
                // becomes true here and false in variant 2.
                return StatementTemplatesState.copy((StatementTemplatesState) simpleContext.state, null, null, null, null, null, null, true, false, false, false, 0, 0, null, 8127);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return StatementTemplatesState.copy((StatementTemplatesState) simpleContext.state, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 8127);
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 8063 leaves out only bit 128, setting areTemplatesLoading to true.
                return StatementTemplatesState.copy((StatementTemplatesState) simpleContext.state, null, null, null, null, null, null, false, true, false, false, 0, 0, null, 8063);
            case 4:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7295 omits bits 128, 256 and 512, clearing areTemplatesLoading,
                // isFirstLoading and isRefreshing together.
                return StatementTemplatesState.copy((StatementTemplatesState) simpleContext.state, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 7295);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                StatementTemplatesState statementTemplatesState = (StatementTemplatesState) simpleContext.state;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Mask 7625 replaces agents and currentGroups with the empty list, sets
                // templatesPage and groupsPage to null and sets isRefreshing to true.
                // templatesByGroups, both loading flags and the last pages are kept.
                return StatementTemplatesState.copy(statementTemplatesState, null, emptyList, emptyList, null, null, null, false, false, false, true, 0, 0, null, 7625);
        }
    }

    @Override // nf.Function1
    public final Object invoke(Object obj) {
        // Every branch does the same cast and call; the variant matters only inside reduce.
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
                return reduce((SimpleContext) obj);
        }
    }
}
