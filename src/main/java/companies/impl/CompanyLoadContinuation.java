/*
 * Resumption frame for CompanyRepository.selectCompany. It holds the repository plus extra object
 * and int slots, and on resume it records the result, flags label and re-enters selectCompany.
 */
package companies.impl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

public final class CompanyLoadContinuation extends ContinuationImpl {
    public CompanyRepository L$0;
    public CompanyModel L$1;
    public int I$0;
    public Object result;
    public int label;
    public final CompanyRepository this$0;

    public CompanyLoadContinuation(CompanyRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The company argument is null on this path. selectCompany receives this frame, whose
        // label already carries the sign bit set just above.
        return CompanyRepository.selectCompany(this.this$0, null, this);
    }
}
