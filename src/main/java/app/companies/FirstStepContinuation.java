/*
 * Holds the suspended state of CompaniesViewModel.handleCompaniesResult between resumptions: the
 * saved view model and context, the resumed result, and the label that records where to continue.
 */
package app.companies;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public CompaniesViewModel savedViewModel;
    public ContextProvider savedContext;
    public Object result;
    public int label;
    public final CompaniesViewModel viewModel;

    public FirstStepContinuation(CompaniesViewModel companiesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = companiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so handleCompaniesResult restores
        // its state from this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return CompaniesViewModel.handleCompaniesResult(this.viewModel, null, false, this);
    }
}
