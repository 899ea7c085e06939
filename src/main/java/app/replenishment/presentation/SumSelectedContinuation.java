/*
 * Suspend lambda run when an amount is entered. It stores the amount on the view model, clears the
 * stored amount error and then posts EmitReadyStateLambda as a new intent. It finishes without
 * suspending.
 */
package app.replenishment.presentation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.amount.Amount;
import app.context.ContextProvider;

public final class SumSelectedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Amount sumAmount;

    public final ReplenishmentViewModel viewModel;

    public SumSelectedContinuation(ReplenishmentViewModel viewModel, Amount amount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sumAmount = amount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SumSelectedContinuation execute = new SumSelectedContinuation(this.viewModel, this.sumAmount, continuation);
        return execute;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only type-checked, and the copy carries the amount captured at
        // construction.
        SumSelectedContinuation continuation = (SumSelectedContinuation) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons access$getCOROUTINE_SUSPENDED$2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Amount amount = this.sumAmount;
        ReplenishmentViewModel viewModel = this.viewModel;
        // Both fields change before the intent is posted, so that intent is created only after the
        // new amount is in place and the old error is gone.
        viewModel.amountInput = amount;
        viewModel.amountError = null;
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new EmitReadyStateLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}
