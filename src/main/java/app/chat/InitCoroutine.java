/*
 * Startup block for the ticket-details view model. When run, it posts three Orbit intents on the
 * view model in this order: LoadTicketJob, TicketLaunchCoroutine, MarkReadJob. It then returns
 * Unit without awaiting any of their results.
 */
package app.chat;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import ticketdetails.TicketDetailsViewModel;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel viewModel;

    public InitCoroutine(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitCoroutine initCoroutine = (InitCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded, and invoke returns Unit. create keeps none of
        // the ContextProvider argument.
        initCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
        // getClass() only forces a NullPointerException on a null view model before any intent is
        // posted.
        ticketDetailsViewModel.getClass();
        // The null continuation only builds the block object; Orbit runs it later through create
        // with the continuation it supplies.
        SimpleSyntaxExtensionsKt.intent(ticketDetailsViewModel, true, new LoadTicketJob(ticketDetailsViewModel, (Continuation) null));
        SimpleSyntaxExtensionsKt.intent(ticketDetailsViewModel, true, new TicketLaunchCoroutine(ticketDetailsViewModel, (Continuation) null));
        SimpleSyntaxExtensionsKt.intent(ticketDetailsViewModel, true, new MarkReadJob(ticketDetailsViewModel, (Continuation) null));
        return Unit.INSTANCE;
    }
}
