/*
 * A two-argument suspend lambda that restarts loading of the act. It cancels the job held in the
 * view model's router field, if there is one, then launches a new ActSignFlow in the view model's
 * scope with the captured ContextProvider, and stores the new Job back in router. Only the most
 * recently launched flow is left uncancelled by this code.
 */
package actions;

import app.context.ContextProvider;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

/**
 * Отменяет прежнюю задачу и запускает [ActSignFlow] заново.
 */
public final class ReloadActCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ActSignViewModel owner;

    public ReloadActCoroutine(ActSignViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object state, Continuation continuation) {
        final ReloadActCoroutine label = new ReloadActCoroutine(owner, continuation);

        label.state = state;
        return label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final ReloadActCoroutine reloadActCoroutine = (ReloadActCoroutine) create((ContextProvider) p1, (Continuation) p2);
        final Unit result = Unit.INSTANCE;

        reloadActCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object suspendState) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(suspendState);

        final ContextProvider state = (ContextProvider) this.state;
        ActSignViewModel viewModel = this.owner;
        // May be null on the first call, when no flow has been launched yet.
        Job previousJob = viewModel.router;

        if (previousJob != null) {
            // Cancels the earlier flow before starting a new one, so two loads do not run side by
            // side.
            previousJob.cancel(null);
        }

        // Launches immediately with the default start mode and an empty extra context. The
        // returned Job replaces the previous one, so the next call can cancel it.
        viewModel.router = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActSignFlow(null, state, viewModel));
        return Unit.INSTANCE;
    }
}
