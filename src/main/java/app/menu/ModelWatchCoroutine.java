/*
 * Suspend lambda that forwards each RequisitesState it receives to the fragment's ModelWatcher.
 * invoke creates a new instance that holds the state in model, then runs the body immediately. The
 * body never suspends. The fragment's modelWatcher must be assigned before any state arrives.
 */
package app.menu;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import app.binding6.ModelWatcher;

public final class ModelWatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it back as the RequisitesState to watch.
     */
    public Object model;
    public final RequisitesFragment fragment;

    public ModelWatchCoroutine(RequisitesFragment requisitesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = requisitesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelWatchCoroutine modelWatchCoroutine = new ModelWatchCoroutine(this.fragment, continuation);
        // The incoming state is captured here, on the new instance, rather than passed to
        // invokeSuspend.
        modelWatchCoroutine.model = obj;
        return modelWatchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequisitesState requisitesState = (RequisitesState) this.model;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        if (modelWatcher != null) {
            modelWatcher.watch(requisitesState);
            return Unit.INSTANCE;
        }
        // A null modelWatcher means it was read before initialization. This call throws
        // UninitializedPropertyAccessException, so the throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ModelWatchCoroutine coroutine = (ModelWatchCoroutine) create((RequisitesState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
