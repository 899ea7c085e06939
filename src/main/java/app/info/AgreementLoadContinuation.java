/*
 * Continuation bound to one CompanyTermsViewModel that, when resumed, stores the resume value and
 * re-enters CompanyTermsViewModel.downloadAgreement with itself as the continuation. The parent
 * continuation goes to ContinuationImpl, and owner is fixed at construction. This class only
 * writes result and label, and leaves viewModel, contextProvider and agreement as they are.
 */
package app.info;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;

/** Продолжение для CompanyTermsViewModel.downloadAgreement. */
public final class AgreementLoadContinuation extends ContinuationImpl {
    public CompanyTermsViewModel viewModel;

    public ContextProvider contextProvider;

    public AgreementModel agreement;

    public Object result;

    public int label;

    public final CompanyTermsViewModel owner;

    public AgreementLoadContinuation(CompanyTermsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits; 0L and null are passed on the next
        // line.
        this.label |= Integer.MIN_VALUE;
        return CompanyTermsViewModel.downloadAgreement(owner, 0L, (ContextProvider) null, (Continuation) this);
    }
}
