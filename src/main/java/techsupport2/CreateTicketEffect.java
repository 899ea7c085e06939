/*
 * Coroutine body handed to the ticket-creation view model's state flow setup. When it runs, it
 * starts one orbit intent on that view model, built around a new RepositoryCallContinuation.
 * invokeSuspend never suspends itself and returns Unit as soon as the intent is registered.
 */
package techsupport2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CreateTicketEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TicketCreationViewModel viewModel;


    public CreateTicketEffect(TicketCreationViewModel ticketCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketCreationViewModel;
    }


    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateTicketEffect(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider, so any other type fails here with
        // ClassCastException; its value is not used afterwards.
        CreateTicketEffect createTicketEffect = (CreateTicketEffect) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createTicketEffect.invokeSuspend(unit);
        return unit;
    }


    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any intent is
        // started.
        kotlin.ResultKt.throwOnFailure(obj);
        TicketCreationViewModel ticketCreationViewModel = this.viewModel;
        ticketCreationViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ticketCreationViewModel, true, new RepositoryCallContinuation(ticketCreationViewModel, null));
        return Unit.INSTANCE;
    }

}
