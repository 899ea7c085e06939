/*
 * Coroutine body that passes each received IdentificationState to the owning fragment's
 * onStateChanged. create builds a new instance per state and stores the state in the state field,
 * and invokeSuspend reads it back from there. invoke chains both steps and runs the body
 * immediately, returning the unit value.
 */
package app.identification;

import continuation.Completion;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import unit.UnitValue;

public final class IdentificationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdentificationFragment owner;

    public IdentificationStateCollector(IdentificationFragment identificationFragment, Completion continuation) {
        super(2, continuation);
        this.owner = identificationFragment;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        IdentificationStateCollector collector = new IdentificationStateCollector(this.owner, completion);
        // Kept on the new instance because invokeSuspend gets only the result value, not the state
        // argument.
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IdentificationStateCollector collector = (IdentificationStateCollector) create((IdentificationState) obj, (Completion) obj2);
        UnitValue ret = UnitValue.VALUE;
        collector.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so onStateChanged is not called for a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        IdentificationState it = (IdentificationState) this.state;
        this.owner.onStateChanged(it);
        return UnitValue.VALUE;
    }

    /**
     * Written by create; invokeSuspend casts it to IdentificationState.
     */
    public Object state;
}
