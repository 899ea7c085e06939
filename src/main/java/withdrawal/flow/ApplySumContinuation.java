/*
 * Coroutine body that applies a sum the user picked to WithdrawalViewModel. It stores the Amount
 * as the amount state, clears the typed amount text, then queues a reset intent. create and invoke
 * follow the SuspendLambda contract, so each run gets a fresh instance bound to the same view
 * model and amount.
 */
package withdrawal.flow;

import app.amount.Amount;
import app.context.ContextProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplySumContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WithdrawalViewModel viewModel;

    public final Amount amount;

    public ApplySumContinuation(WithdrawalViewModel withdrawalViewModel, Amount amount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = withdrawalViewModel;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplySumContinuation(this.viewModel, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The context argument is cast but not kept; only Unit is passed on as the start value.
        return ((ApplySumContinuation) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WithdrawalViewModel withdrawalViewModel = this.viewModel;
        withdrawalViewModel.setAmountState(this.amount);
        // amountText is cleared right after the state change and before the reset intent is
        // queued.
        withdrawalViewModel.amountText = null;
        // The reset runs as a separate intent; the boolean is orbit's registerIdling flag.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(withdrawalViewModel, true, new ResetStateContinuation(withdrawalViewModel, null));
        return Unit.INSTANCE;
    }
}
