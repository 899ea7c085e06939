/*
 * Suspend lambda that the referral lines container is given as its start-up block. When it runs,
 * it launches an Orbit intent on its view model with an OrbitResultHandler, then returns Unit
 * without suspending.
 */
package orbit.base;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.ContextProvider;

import kotlin.jvm.functions.Function2;

public final class LoadLinesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralsLinesViewModel viewModel;

    public LoadLinesCoroutine(ReferralsLinesViewModel referralsLinesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = referralsLinesViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLinesCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each call builds a new copy through create, bound to the given continuation, and runs
        // its body on that copy; the first argument is cast to ContextProvider but is not stored.
        return ((LoadLinesCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(unit);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any of the body runs.
        kotlin.ResultKt.throwOnFailure(obj);
        ReferralsLinesViewModel referralsLinesViewModel = this.viewModel;
        referralsLinesViewModel.getClass();
        // The handler gets the view model and a null continuation; the true flag is passed to
        // intent as given.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(referralsLinesViewModel, true, new OrbitResultHandler(referralsLinesViewModel, null));
        return Unit.INSTANCE;
    }
}
