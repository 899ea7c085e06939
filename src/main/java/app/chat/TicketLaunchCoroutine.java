/*
 * Starts ticket syncing for a ContextProvider by launching a StartSyncCoroutine in the view model
 * scope and returning without waiting for it. No job is stored or cancelled, so each call adds an
 * independent coroutine that lives as long as the view model scope.
 */
package app.chat;

import app.context.ContextProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resources.CoroutineLaunchers;

import ticketdetails.TicketDetailsViewModel;

public final class TicketLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final TicketDetailsViewModel viewModel;

    public TicketLaunchCoroutine(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that keeps the ContextProvider in input.
        TicketLaunchCoroutine ticketLaunchCoroutine = new TicketLaunchCoroutine(this.viewModel, continuation);
        ticketLaunchCoroutine.input = obj;
        return ticketLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body at once; it never suspends, so invoke always returns Unit.
        TicketLaunchCoroutine ticketLaunchCoroutine = (TicketLaunchCoroutine) create((ContextProvider) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ticketLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.input;
        TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
        // The provider is captured in the launched block, so the new coroutine works with the same
        // context as this call.
        CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ticketDetailsViewModel), null, null, (scope, continuation) -> new StartSyncCoroutine(ticketDetailsViewModel, contextProvider).invoke(continuation), 3);
        return Unit.INSTANCE;
    }
}
