/*
 * A suspend lambda that serves as the container's initial action. When it runs, it starts two
 * intents on the view model: first a ResultEffectHandler intent with the flag true, then a
 * LoadOnceHandler intent with the flag false. It keeps no state except the view model, so create
 * builds a fresh copy bound to the new continuation, and invoke runs the body at once and returns
 * Unit.
 */
package app.statements;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class InitialLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementsViewModel viewModel;

    public InitialLoadLambda(StatementsViewModel statementsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver is cast to ContextProvider only to check its type; the body never reads it.
        InitialLoadLambda lambda = (InitialLoadLambda) create((ContextProvider) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here and no intent
        // is started.
        ResultKt.throwOnFailure($result);
        StatementsViewModel statementsViewModel = this.viewModel;
        // getClass() throws NullPointerException on a null view model before either intent is
        // registered.
        statementsViewModel.getClass();
        // The order matters: the ResultEffectHandler intent is registered before the
        // LoadOnceHandler intent.
        SimpleSyntaxExtensionsKt.intent(statementsViewModel, true, new ResultEffectHandler(statementsViewModel, null));
        SimpleSyntaxExtensionsKt.intent(statementsViewModel, false, new LoadOnceHandler(statementsViewModel, null));
        return Unit.INSTANCE;
    }
}
