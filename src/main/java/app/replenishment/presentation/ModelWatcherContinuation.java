/*
 * Suspend lambda that passes each ReplenishmentState it receives to the fragment's modelWatcher.
 * create stores the incoming state in model, and invokeSuspend reads it back, so every state
 * handled gets its own copy of the lambda.
 */
package app.replenishment.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import app.binding6.ModelWatcher;

public final class ModelWatcherContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state given to create, and invokeSuspend reads it once.
     */
    public Object model;

    public final ReplenishmentFragment owner;

    public ModelWatcherContinuation(ReplenishmentFragment fragment, Continuation completion) {
        super(2, completion);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatcherContinuation r0 = new ModelWatcherContinuation(this.owner, continuation);
        r0.model = obj;
        return r0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelWatcherContinuation continuation = (ModelWatcherContinuation) create((ReplenishmentState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object recipient) {
        CoroutineSingletons access$getCOROUTINE_SUSPENDED$2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(recipient);
        ReplenishmentState replenishmentState = (ReplenishmentState) this.model;
        ModelWatcher modelWatcher = this.owner.modelWatcher;
        // modelWatcher is a late-set field of the fragment. If it is still null when a state
        // arrives, Kotlin's uninitialized-property exception is thrown, and the throw below is
        // never reached.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        modelWatcher.watch(replenishmentState);
        return Unit.INSTANCE;
    }
}
