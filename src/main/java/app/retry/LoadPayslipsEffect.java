/*
 * A two-argument suspend block that, when run, starts a new Orbit intent on the RetryViewModel
 * whose body is a CountIncrementLambda built with true. It finishes without suspending: it
 * rethrows a failed incoming result, launches the intent and returns Unit. invoke builds a fresh
 * copy through create and runs it at once.
 */
package app.retry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadPayslipsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RetryViewModel viewModel;
    public LoadPayslipsEffect(RetryViewModel retryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = retryViewModel;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadPayslipsEffect(this.viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument and binds a new instance to the given continuation;
        // the cast to xj.b_2 only checks the argument's type.
        LoadPayslipsEffect loadPayslipsEffect = (LoadPayslipsEffect) create((xj.b_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadPayslipsEffect.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RetryViewModel retryViewModel = this.viewModel;
        // The intent is handed to the view model's Orbit container and runs there, so this block
        // returns before CountIncrementLambda's body finishes.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(retryViewModel, true, new CountIncrementLambda(retryViewModel, true, null));
        return kotlin.Unit.INSTANCE;
    }
}
