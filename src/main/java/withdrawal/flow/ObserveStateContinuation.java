/*
 * Coroutine body that forwards each WithdrawalState it receives to the fragment's ModelWatcher.
 * create stores the incoming state on a fresh instance, and invokeSuspend pushes it to the watcher
 * in one step without suspending. If the watcher has not been assigned yet, the call throws
 * instead of dropping the state.
 */
package withdrawal.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.binding6.ModelWatcher;

import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

public final class ObserveStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;

    public final WithdrawalFragment fragment;

    public ObserveStateContinuation(WithdrawalFragment withdrawalFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = withdrawalFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveStateContinuation observeStateContinuation = new ObserveStateContinuation(this.fragment, continuation);
        // The state travels through this field because invokeSuspend only receives Unit as its
        // argument.
        observeStateContinuation.state = obj;
        return observeStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to WithdrawalState, so only state values may be passed in.
        return ((ObserveStateContinuation) create((WithdrawalState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WithdrawalState withdrawalState = (WithdrawalState) this.state;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        // modelWatcher must be assigned before the first state arrives; otherwise
        // UninitializedPropertyAccessException is thrown and the throw null is never reached.
        if (modelWatcher != null) {
            modelWatcher.update(withdrawalState);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
