/*
 * Suspend lambda that takes each LanleVelCreationState and passes it to the fragment's
 * modelWatcher. create makes a fresh copy bound to the new state and continuation. invoke calls
 * create and then runs invokeSuspend directly, so the body finishes at once without suspending.
 */
package app.lanlevel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.binding6.ModelWatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment;

public final class ModelUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LanleVelCreationFragment fragment;

    public ModelUpdateCollector(LanleVelCreationFragment lanleVelCreationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = lanleVelCreationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelUpdateCollector modelUpdateCollector = new ModelUpdateCollector(this.fragment, continuation);
        // The state is kept in a field because invokeSuspend receives only the resume result, not
        // the lambda's arguments.
        modelUpdateCollector.value = obj;
        return modelUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelUpdateCollector modelUpdateCollector = (ModelUpdateCollector) create((LanleVelCreationState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        modelUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result holds a failure; the Unit passed from invoke never does.
        kotlin.ResultKt.throwOnFailure(obj);
        LanleVelCreationState lanleVelCreationState = (LanleVelCreationState) this.value;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        // modelWatcher is assigned later in the fragment, so a state can arrive while it is still
        // unset.
        if (modelWatcher != null) {
            modelWatcher.b(lanleVelCreationState);
            return Unit.INSTANCE;
        }
        // Reporting the unset field throws, so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
