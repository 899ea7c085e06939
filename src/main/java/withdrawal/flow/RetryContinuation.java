/*
 * Suspension frame for WithdrawalViewModel.loadCardsAndSelect. It keeps the saved state, two
 * context providers, a RequisiteModel and the view model between suspensions.
 */
package withdrawal.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;

import app.requisite.RequisiteModel;

public final class RetryContinuation extends ContinuationImpl {

    public Object savedState;

    public ContextProvider contextProvider;

    public ContextProvider nestedProvider;

    public RequisiteModel requisite;

    public WithdrawalViewModel savedViewModel;

    public Object result;

    public int label;

    public final WithdrawalViewModel viewModel;

    public RetryContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadCardsAndSelect with this same frame, so the method picks up at
        // the saved label with the requisite stored here.
        return WithdrawalViewModel.loadCardsAndSelect(this.viewModel, null, this);
    }
}
