/*
 * Continuation that, when resumed, records the result, sets the sign bit of label and re-enters
 * CompanyTermsViewModel.loadCompany with itself. owner is fixed at construction, and this class
 * never writes viewModel.
 */
package app.info;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Продолжение для CompanyTermsViewModel.loadCompany. */
public final class ContinuationForStateLoad extends ContinuationImpl {

    public CompanyTermsViewModel viewModel;

    public Object result;

    public int label;

    public final CompanyTermsViewModel owner;

    public ContinuationForStateLoad(CompanyTermsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CompanyTermsViewModel.loadCompany(owner, (Continuation) this);
    }
}
