/*
 * Suspend block that FullNameEditingViewModel passes to its state container. When it runs, it
 * posts a TaxClickAction intent to its view model with the flag false. create makes a fresh copy
 * for each run, bound to the same view model. invoke runs that copy at once, and invokeSuspend
 * does the work.
 */
package app.injection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.context.ContextProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadFullNameSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullNameEditingViewModel viewModel;

    public LoadFullNameSuspend(FullNameEditingViewModel fullNameEditingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fullNameEditingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFullNameSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be castable to ContextProvider, but only the view model and the
        // continuation are used afterwards.
        LoadFullNameSuspend loadFullNameSuspend = (LoadFullNameSuspend) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs straight through without suspending, so invoke can return Unit as
        // soon as it finishes.
        loadFullNameSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the block is resumed with a failure result, so no
        // intent is posted in that case.
        ResultKt.throwOnFailure(obj);
        FullNameEditingViewModel fullNameEditingViewModel = this.viewModel;
        fullNameEditingViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(fullNameEditingViewModel, true, new TaxClickAction(fullNameEditingViewModel, false, null));
        return Unit.INSTANCE;
    }
}
