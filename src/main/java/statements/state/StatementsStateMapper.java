/*
 * Turns each StatementsState it receives into a StatementsUiState and passes it to the fragment's
 * modelWatcher. A fresh instance is created for each state through create, which stores the state
 * in L$0, and invokeSuspend then finishes without suspending. The item list starts with a header
 * carrying the awaiting-signing and awaiting-approve counts, followed by one StatementUiModel per
 * statement in source order. The loading state and the empty flag both come from the state's
 * LoadInfo.
 */
package statements.state;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;

import app.statements.StatementsState;
import result.LoadInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import statements.items.StatementUiModel;
import statements.items.StatementsHeaderModel;

import app.binding6.ModelWatcher;

public final class StatementsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementsFragment $fragment;
    /**
     * Holds the state passed to create; invokeSuspend reads it back.
     */
    public Object L$0;

    public StatementsStateMapper(StatementsFragment statementsFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = statementsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatementsStateMapper statementsStateMapper = new StatementsStateMapper(this.$fragment, continuation);
        statementsStateMapper.L$0 = obj;
        return statementsStateMapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance per call, so each state gets its own L$0.
        return ((StatementsStateMapper) create((StatementsState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        StatementsState statementsState = (StatementsState) this.L$0;

        StatementsFragment statementsFragment = this.$fragment;
        ModelWatcher modelWatcher = statementsFragment.modelWatcher;
        // modelWatcher must be set before the first state arrives; otherwise an
        // uninitialized-property exception is thrown.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        // A null statementFilter skips all mapping and ends in the uninitialized-property
        // exception at the bottom.
        if (statementsFragment.statementFilter != null) {
            Intrinsics.checkNotNullParameter(statementsState, "state");
            ArrayList arrayList = new ArrayList();
            arrayList.add(new StatementsHeaderModel(statementsState.awaitingSigningCount, statementsState.awaitingApproveCount));
            List list = statementsState.statements;
            Iterable iterable = (Iterable) list;
            ArrayList arrayList2 = new ArrayList();
            for (Object next : iterable) {
                StatementModel statementModel = (StatementModel) next;
                String str = statementModel.getId();
                StatementStatusValueProperty statementStatusValueProperty = StatementStatusValueProperty.INSTANCE;
                String value = statementModel.getStatus().getValue();
                StatementStatusModel statementStatusModel = StatementStatusModel.UNKNOWN;
                // Linear search over the constants comparing each one's value with the statement's
                // status string; the first equal constant is taken.
                StatementStatusModel[] values = StatementStatusModel.values();
                int length = values.length;
                int i = 0;
                StatementStatusModel model;
                // Unmatched status values fall back to UNKNOWN
                while (true) {
                    if (i >= length) {
                        model = null;
                        break;
                    }
                    model = values[i];
                    if (Intrinsics.areEqual(statementStatusValueProperty.get(model), value)) {
                        break;
                    }
                    i++;
                }
                if (model != null) {
                    statementStatusModel = model;
                }
                ZonedDateTime zonedDateTime = statementModel.getCreationDateTime();
                arrayList2.add(new StatementUiModel(str, zonedDateTime, statementModel.getName(), statementStatusModel));
            }
            arrayList.addAll(arrayList2);
            LoadInfo loadInfo = statementsState.loadInfo;
            // Initial load wins over retry: isInitialLoad true gives LOADING whatever shouldRetry
            // says, and isInitialLoad false with shouldRetry true gives REFRESHING.
            LoadingState loadingState = loadInfo.isInitialLoad() ? LoadingState.LOADING : loadInfo.shouldRetry() ? LoadingState.REFRESHING : LoadingState.LOADED;
            // The empty flag tests the source list rather than arrayList, which always holds the
            // header. So zero statements after loading gives true, while zero statements during a
            // first load gives false and the empty text stays hidden.
            modelWatcher.update(new StatementsUiState(arrayList, statementsState.companyInfo, loadingState, !loadInfo.isInitialLoad() && !loadInfo.shouldRetry() && list.isEmpty()));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapper");
        throw null;
    }
}
