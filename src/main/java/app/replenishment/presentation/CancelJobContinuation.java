/*
 * Suspend lambda that stops the view model's running process job. It cancels processJob, if one is
 * set, and clears the field so that a later start sees no job. Its body runs straight through
 * inside invoke and never suspends.
 */
package app.replenishment.presentation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CancelJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplenishmentViewModel viewModel;

    public CancelJobContinuation(ReplenishmentViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CancelJobContinuation loaderContinuation = new CancelJobContinuation(this.viewModel, continuation);
        return loaderContinuation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call builds a fresh copy bound to the same view model and runs its body at once.
        // The body's return value is dropped and Unit is returned.
        CancelJobContinuation continuation = (CancelJobContinuation) create((Unit) p0, (Continuation) p1);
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
        if (processJob != null) {
            processJob.cancel(null);
        }
        // The field is cleared even when no job was set, so afterwards it is always null.
        viewModel.processJob = null;
        return Unit.INSTANCE;
    }
}
