/*
 * Suspend lambda taking a ContextProvider that registers a new intent on the tickets view model,
 * with the work done by CollectStateLambda. It returns Unit straight away without suspending. Each
 * invoke builds a fresh copy, so every run has its own continuation state.
 */
package tickets.viewmodel;

import com.bumptech.glide.ResultChecks;
import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsViewModel viewModel;

    public InitLambda(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The ContextProvider argument is only cast here; create does not keep it.
        return ((InitLambda) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        TicketsViewModel ticketsViewModel = this.viewModel;
        SimpleSyntaxExtensionsKt.intent(ticketsViewModel, true, new CollectStateLambda(ticketsViewModel, null));
        return Unit.INSTANCE;
    }
}
