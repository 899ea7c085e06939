/*
 * Continuation object for CitySearchViewModel.searchCities; it carries the saved view model,
 * block, action and result across a suspension and re-enters searchCities when resumed.
 */
package app.ordercity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendCallState extends ContinuationImpl {
    public CitySearchViewModel savedViewModel;
    public Function1 savedBlock;
    public Function0 savedAction;
    public Object result;
    public int label;
    public final CitySearchViewModel viewModel;

    public SuspendCallState(CitySearchViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= 0x80000000;
        // Resuming re-runs searchCities with this same object, so label and the saved fields carry
        // the state between steps.
        return this.viewModel.searchCities(null, null, null, this);
    }
}
