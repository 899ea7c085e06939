/*
 * Coroutine block that submits a ConfirmationCoordinator intent on the sign confirmation view
 * model. It never suspends, and create and invoke rebuild it with the same view model for each
 * completion and run it once.
 */
package app.signin;

import app.context.ContextProvider;
import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LaunchRefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimpleSignConfirmationViewModel viewModel;

    public LaunchRefreshBlock(SimpleSignConfirmationViewModel simpleSignConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = simpleSignConfirmationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LaunchRefreshBlock(this.viewModel, completion);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The ContextProvider cast only checks the argument's type, because create ignores it.
        LaunchRefreshBlock requestConfirmationBlock = (LaunchRefreshBlock) create((ContextProvider) obj, (Continuation) obj2);
        Unit act = Unit.INSTANCE;
        requestConfirmationBlock.invokeSuspend(act);
        return act;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the coordinator intent is submitted.
        ResultKt.throwOnFailure(obj);
        SimpleSignConfirmationViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The coordinator receives the view model and a null continuation, and the intent call
        // supplies the continuation when it runs.
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new ConfirmationCoordinator(viewModel, null));
        return Unit.INSTANCE;
    }
}
