/*
 * Restarts the sync loop for a ContextProvider. It cancels the job stored in the view model's
 * router field, launches a new SyncLoopCoroutine in the view model scope and stores that job in
 * the same field, so each restart replaces the loop launched by the one before. The body never
 * suspends.
 */
package app.chat;

import app.context.ContextProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import ticketdetails.TicketDetailsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resources.CoroutineLaunchers;

public final class RestartTicketJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final TicketDetailsViewModel viewModel;

    public RestartTicketJobCoroutine(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that keeps the ContextProvider in input, so concurrent
        // calls never share it.
        RestartTicketJobCoroutine coroutine = new RestartTicketJobCoroutine(this.viewModel, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Runs the body at once; the body never suspends, so invoke always returns Unit.
        RestartTicketJobCoroutine coroutine = (RestartTicketJobCoroutine) create((ContextProvider) arg0, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.input;
        TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
        Job job = ticketDetailsViewModel.router;
        // Cancelling before reassigning stops the old loop from running next to the new one; the
        // null check skips this when no job is stored.
        if (job != null) {
            job.cancel(null);
        }
        ticketDetailsViewModel.router = CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ticketDetailsViewModel), null, null, (scope, continuation) -> new SyncLoopCoroutine(ticketDetailsViewModel, contextProvider).invoke(scope, continuation), 3);
        return Unit.INSTANCE;
    }
}
