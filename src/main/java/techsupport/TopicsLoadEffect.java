/*
 * Start-up coroutine body for TicketTopicsViewModel. Each invocation creates a fresh copy bound to
 * the given continuation and runs it. That copy submits a LoadTopicsAction intent and finishes
 * with Unit.
 */
package techsupport;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TopicsLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TicketTopicsViewModel viewModel;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ContextProvider or the cast throws, and create then ignores that value.
        TopicsLoadEffect effect = (TopicsLoadEffect) create((ContextProvider) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        // invokeSuspend's return value is discarded, and Unit is returned directly.
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the view model but gets the caller's continuation, so each run has its
        // own frame.
        return new TopicsLoadEffect(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any intent is sent.
        kotlin.ResultKt.throwOnFailure(result);
        TicketTopicsViewModel viewModel = this.viewModel;
        // Starts topic loading for the view model.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new LoadTopicsAction(viewModel, null));
        return Unit.INSTANCE;
    }

    public TopicsLoadEffect(TicketTopicsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
