/*
 * Suspend function that applies a state-update function to the MutableStateFlow of AppState.
 * invoke builds a fresh copy holding the function and runs it at once. invokeSuspend retries a
 * compare-and-set until the update lands on a value that has not changed in between.
 */
package app.sharing;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdateStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Function1 passed to create as its first argument.
     */
    public Object index;
    public final AppState owner;

    public UpdateStateLambda(AppState appState, Continuation continuation) {
        super(2, continuation);
        this.owner = appState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateStateLambda recordParticipantComposableLambda = new UpdateStateLambda(this.owner, continuation);
        recordParticipantComposableLambda.index = obj;
        return recordParticipantComposableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateStateLambda recordParticipantComposableLambda = (UpdateStateLambda) create((Function1) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it directly and returns Unit instead of a
        // suspension marker.
        recordParticipantComposableLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Function1 function1 = (Function1) this.index;
        AppState appState = this.owner;
        MutableStateFlow mutableStateFlow = appState.state;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, function1.invoke(value)));
        return Unit.INSTANCE;
    }
}
