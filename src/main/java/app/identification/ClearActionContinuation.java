/*
 * Coroutine body that asks the owning IdentificationFragment to clear by calling onClearRequested
 * each time it runs. invoke builds a fresh instance bound to the given completion and runs it
 * straight away, returning the unit value. The incoming value is only cast to UnitValue and
 * otherwise unused.
 */
package app.identification;

import continuation.Completion;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import unit.UnitValue;

public final class ClearActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdentificationFragment owner;

    public ClearActionContinuation(IdentificationFragment owner, Completion completion) {
        // Arity 2 matches the Function2 form that invoke is called through.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ClearActionContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ClearActionContinuation clearActionContinuation = (ClearActionContinuation) create((UnitValue) obj, (Completion) completion);
        UnitValue ret = UnitValue.VALUE;
        clearActionContinuation.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the fragment is touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.owner.onClearRequested();
        return UnitValue.VALUE;
    }
}
