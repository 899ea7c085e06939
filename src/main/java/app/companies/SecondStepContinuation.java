package app.companies;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of selectCompany across suspensions; label tracks the resume point.
 */
public final class SecondStepContinuation extends ContinuationImpl {
    public Object savedValue;
    public ContextProvider savedContext;
    public Object result;
    public int label;
    public final CompaniesViewModel viewModel;

    public SecondStepContinuation(CompaniesViewModel companiesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = companiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resume, so selectCompany continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return CompaniesViewModel.selectCompany(this.viewModel, null, null, this);
    }
}
