/*
 * Forwards each ReplenishmentSourcesState it is invoked with to the fragment's ModelWatcher.
 * invoke goes through create, which stores the state in a fresh instance, then runs invokeSuspend
 * on that instance, so each call reads the state from its own copy.
 */
package app.replenishment.balances;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.binding6.ModelWatcher;

@SuppressWarnings("ConstantConditions")
public final class ModelWatchingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument given to create. invokeSuspend reads it back and casts it to
     * ReplenishmentSourcesState.
     */
    public Object state;
    public final ReplenishmentSourcesFragment fragment;

    public ModelWatchingCoroutine(ReplenishmentSourcesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModelWatchingCoroutine coroutine = new ModelWatchingCoroutine(this.fragment, completion);
        coroutine.state = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ModelWatchingCoroutine coroutine = (ModelWatchingCoroutine) this.create((ReplenishmentSourcesState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        ReplenishmentSourcesState state = (ReplenishmentSourcesState) this.state;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        if (modelWatcher == null) {
            // If the fragment's modelWatcher has not been assigned yet, this throws
            // UninitializedPropertyAccessException naming it, and the throw after it is not
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        modelWatcher.watch(state);
        return Unit.INSTANCE;
    }
}
