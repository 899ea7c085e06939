/*
 * Coroutine body that hands each received list to the owning fragment's onItemsLoaded. create
 * makes a new instance per list and stores that list in the items field, and invokeSuspend reads
 * it back from there. invoke does both steps and runs the body at once, returning the unit value.
 */
package app.identification;

import continuation.Completion;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import unit.UnitValue;

public final class IdentificationItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdentificationFragment owner;

    public IdentificationItemsCollector(IdentificationFragment identificationFragment, Completion continuation) {
        super(2, continuation);
        this.owner = identificationFragment;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        IdentificationItemsCollector collector = new IdentificationItemsCollector(this.owner, completion);
        // The list has to travel through this field because invokeSuspend receives only the
        // result, not the original argument.
        collector.items = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IdentificationItemsCollector collector = (IdentificationItemsCollector) create((List) obj, (Completion) obj2);
        UnitValue ret = UnitValue.VALUE;
        collector.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the fragment sees any items.
        kotlin.ResultKt.throwOnFailure(obj);
        List items = (List) this.items;
        this.owner.onItemsLoaded(items);
        return UnitValue.VALUE;
    }

    /**
     * Set by create on the new instance; invokeSuspend casts it to List.
     */
    public Object items;
}
