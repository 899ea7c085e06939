/*
 * Suspend lambda that maps each DocumentTypesState to a DocumentTypesUiState and hands it to the
 * fragment's modelWatcher. invoke builds a fresh copy through create, bound to the incoming state,
 * and runs it at once. invokeSuspend completes in one pass without suspending and returns Unit.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.Intrinsics;

import app.binding6.ModelWatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.viewmodel.DocumentTypesState;

import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;

public final class DocumentTypesStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DocumentTypesFragment this$0;

    public DocumentTypesStateCollector(DocumentTypesFragment documentTypesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentTypesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the state stored in L$0 is never shared between
        // emissions.
        DocumentTypesStateCollector documentTypesStateCollector = new DocumentTypesStateCollector(this.this$0, continuation);
        documentTypesStateCollector.L$0 = obj;
        return documentTypesStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The cast throws ClassCastException if something other than a DocumentTypesState is
        // emitted.
        return ((DocumentTypesStateCollector) create((DocumentTypesState) state, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        DocumentTypesState state = (DocumentTypesState) this.L$0;
        DocumentTypesFragment documentTypesFragment = this.this$0;
        ModelWatcher modelWatcher = documentTypesFragment.modelWatcher;
        // Both modelWatcher and mapper must be assigned before collection starts. If either is
        // missing, UninitializedPropertyAccessException is thrown and no update reaches the
        // watcher.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        } else if (documentTypesFragment.mapper != null) {
            Intrinsics.checkNotNullParameter(state, "state");
            // Missing counts are shown as zero.
            Integer contractsCount = state.contractsAwaitingSigningCount;
            Integer actsCount = state.actsAwaitingSigningCount;
            // The counts go in constructor order, contracts before acts. For example, contracts
            // null and acts 3 yield counts (0, 3), and the three flags are copied unchanged.
            modelWatcher.update(new DocumentTypesUiState(state.companyInfo, contractsCount != null ? contractsCount.intValue() : 0, actsCount != null ? actsCount.intValue() : 0, state.isRefreshing, state.areActsEnabled, state.arePayslipsEnabled));
            return kotlin.Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
            throw null;
        }
    }
}
