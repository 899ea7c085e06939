/*
 * Coroutine body that stops the view model's pending amount job. It cancels amountJob if one is
 * set and then clears the reference, leaving the field null for the next assignment. The Unit
 * value it receives is ignored.
 */
package withdrawal.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class CancelPendingJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WithdrawalViewModel viewModel;

    public CancelPendingJobContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelPendingJobContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit; it is cast and then dropped.
        return ((CancelPendingJobContinuation) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WithdrawalViewModel withdrawalViewModel = this.viewModel;
        Job job = withdrawalViewModel.amountJob;
        // A null job means nothing is pending, yet the field is still nulled below, so repeated
        // runs end in the same state.
        if (job != null) {
            // cancel(null) cancels with the default cancellation cause.
            job.cancel(null);
        }
        withdrawalViewModel.amountJob = null;
        return Unit.INSTANCE;
    }
}
