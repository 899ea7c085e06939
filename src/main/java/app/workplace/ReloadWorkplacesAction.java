/*
 * A two-argument suspend lambda that serves as the workplaces container's start-up action. Running
 * it starts an intent on the owning WorkplacesViewModel, and that intent runs a ResultHandler with
 * the flag true. invoke builds a fresh copy through create, runs that copy's invokeSuspend with
 * Unit and returns Unit, so a caller gets Unit back rather than the suspended marker.
 */
package app.workplace;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class ReloadWorkplacesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkplacesViewModel owner;

    public ReloadWorkplacesAction(WorkplacesViewModel workplacesViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = workplacesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadWorkplacesAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider, otherwise the cast throws.
        ReloadWorkplacesAction action = (ReloadWorkplacesAction) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown before any intent is started.
        kotlin.ResultKt.throwOnFailure(obj);
        WorkplacesViewModel workplacesViewModel = this.owner;
        workplacesViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(workplacesViewModel, false, new ResultHandler(workplacesViewModel, true, null));
        return Unit.INSTANCE;
    }
}
