/*
 * Holds the resume point for the view model's loadPage suspend call. When resumed, it stores the
 * result and calls loadPage(false, this) again, passing itself as the continuation.
 */
package app.orders2;

import continuation.ContinuationRef;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserOrdersLoadContinuation extends ContinuationImpl {
    public CompanySelectionViewModel savedViewModel;
    public boolean savedFlag;
    public int savedInt;
    public Object result;
    public int label;
    public final CompanySelectionViewModel viewModel;

    public UserOrdersLoadContinuation(CompanySelectionViewModel companySelectionViewModel, ContinuationRef continuation) {
        super(continuation);
        this.viewModel = companySelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a continuation being resumed before
        // it is handed back to loadPage.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPage(false, this);
    }
}
