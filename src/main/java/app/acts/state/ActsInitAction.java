/*
 * Starting action for the acts screen: when run with an Orbit context, it submits one intent on
 * the view model that performs the initial acts load through ResultUnwrapper. ActsViewModel hands
 * a fresh instance of it to CoroutineLaunchers.k together with the first state. Each invoke builds
 * a new copy with create and runs its body at once.
 */
package app.acts.state;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActsInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActsViewModel viewModel;

    public ActsInitAction(ActsViewModel actsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = actsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The argument is not kept, since the body needs only the view model.
        return new ActsInitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object contextProvider, Object continuation) {
        ActsInitAction actsInitAction = (ActsInitAction) create((xj.b_2) contextProvider, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned.
        actsInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any intent is queued.
        kotlin.ResultKt.throwOnFailure(result);
        ActsViewModel actsViewModel = this.viewModel;
        // The true flag passed to the load (ResultUnwrapper) marks this as the initial load. The page-load check
        // passes false instead.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(actsViewModel, true, (kotlin.jvm.functions.Function2) new ResultUnwrapper(actsViewModel, true));
        return Unit.INSTANCE;
    }
}
