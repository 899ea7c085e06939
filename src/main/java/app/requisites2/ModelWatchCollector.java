package app.requisites2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.binding6.ModelWatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;

import kotlin.ResultKt;

public final class ModelWatchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final RequisitesPopUpFragment fragment;

    public ModelWatchCollector(RequisitesPopUpFragment requisitesPopUpFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = requisitesPopUpFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per emission keeps each state in its own model field, so values from
        // separate calls do not overwrite each other.
        ModelWatchCollector modelWatchCollector = new ModelWatchCollector(this.fragment, continuation);
        modelWatchCollector.model = obj;
        return modelWatchCollector;
    }

    public final Object invoke(Object obj, Object continuation) {
        ModelWatchCollector modelWatchCollector = (ModelWatchCollector) create((RequisitesPopUpState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, since the work never suspends.
        modelWatchCollector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequisitesPopUpState requisitesPopUpState = (RequisitesPopUpState) this.model;
        RequisitesPopUpFragment requisitesPopUpFragment = this.fragment;
        ModelWatcher modelWatcher = requisitesPopUpFragment.modelWatcher;
        if (modelWatcher != null) {
            modelWatcher.watch(requisitesPopUpState);
            return Unit.INSTANCE;
        }
        // Reached only while the fragment's modelWatcher is still null; this call throws, so the
        // throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
