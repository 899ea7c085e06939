/*
 * Saved state for a suspended ContractorSettingsViewModel.unwrapResult call. When resumed, it
 * stores the incoming result and calls unwrapResult again with itself as the continuation.
 */
package app.orders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;

public final class ScheduleViewModelContinuation extends ContinuationImpl {
    /**
     * This class itself writes only input and label; the other fields are left for unwrapResult to
     * fill across suspension.
     */
    public ContextProvider action;
    public Object input;
    public int label;
    public Object result;
    public final ContractorSettingsViewModel viewModel;

    public ScheduleViewModelContinuation(ContractorSettingsViewModel contractorSettingsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = contractorSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Only the sign bit of label is added and its lower bits are kept. On re-entry, null is
        // passed where a first call would pass its argument.
        this.label |= Integer.MIN_VALUE;
        return ContractorSettingsViewModel.unwrapResult(this.viewModel, null, this);
    }
}
