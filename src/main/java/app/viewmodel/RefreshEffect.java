/*
 * A two-argument suspend block that launches an Orbit intent on the OrbitStateViewModel with an
 * UnwrapResult body and then completes. It never suspends itself: invokeSuspend rethrows a failed
 * incoming result, registers the intent and returns Unit. invoke builds a fresh copy through
 * create and runs it at once, and the first argument is only cast to xj.b_2, never kept.
 */
package app.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrbitStateViewModel viewModel;
    public RefreshEffect(OrbitStateViewModel orbitStateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orbitStateViewModel;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshEffect(this.viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshEffect refreshEffect = (RefreshEffect) create((xj.b_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshEffect.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        OrbitStateViewModel orbitStateViewModel = this.viewModel;
        // The intent runs in the view model's Orbit container, so this block returns before
        // UnwrapResult's body finishes; UnwrapResult receives null as its continuation.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(orbitStateViewModel, true, new UnwrapResult(orbitStateViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
