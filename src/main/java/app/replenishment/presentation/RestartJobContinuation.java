/*
 * Suspend lambda that restarts the view model's process job for a given action. It cancels the
 * current job, if any, then launches ProcessStateLambda in the view model's scope and stores the
 * new job in processJob. The field therefore always names the latest launch, which
 * CancelJobContinuation can stop later.
 */
package app.replenishment.presentation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.resources.CoroutineLaunchers;
import app.context.ContextProvider;

public final class RestartJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextProvider action;

    public final ReplenishmentViewModel viewModel;

    public RestartJobContinuation(ReplenishmentViewModel viewModel, ContextProvider action, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both the view model and the action, and the Unit argument carries
        // nothing.
        RestartJobContinuation loaderContinuation = new RestartJobContinuation(this.viewModel, this.action, continuation);
        return loaderContinuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        RestartJobContinuation continuation = (RestartJobContinuation) create((Unit) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons access$getCOROUTINE_SUSPENDED$p = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReplenishmentViewModel viewModel = this.viewModel;
        Job processJob = viewModel.processJob;
        // The old job is cancelled first, so the earlier run is asked to stop before the new one
        // is started.
        if (processJob != null) {
            processJob.cancel(null);
        }
        // The job is launched in viewModelScope, so it is also cancelled when the view model is
        // cleared.
        viewModel.processJob = CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ProcessStateLambda(viewModel, this.action, null), 3);
        return Unit.INSTANCE;
    }
}
