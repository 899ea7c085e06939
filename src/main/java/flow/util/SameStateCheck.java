package flow.util;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class SameStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final State initialState;

    public SameStateCheck(State state, Continuation continuation) {
        super(2, continuation);
        this.initialState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SameStateCheck sameStateCheck = new SameStateCheck(this.initialState, continuation);
        // A new instance per call keeps each candidate separate.
        sameStateCheck.value = obj;
        return sameStateCheck;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SameStateCheck) create((State) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Compares references, not equals, so two distinct but equal states give false; for a
        // plain initial state S, passing S itself gives true.
        State state = (State) this.value;
        State state2 = this.initialState;
        // Only plain states count as unchanged; events and app states never do.
        return Boolean.valueOf(!(state2 instanceof ApplicationsEvent) && !(state2 instanceof AppState) && state == state2);
    }
}
