/*
 * Resumption frame for CompanyRepository.loadCompanies. When it is resumed, it stores the incoming
 * result, marks label, and calls loadCompanies again with itself as the continuation.
 */
package companies.impl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompaniesRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CompanyRepository this$0;

    public CompaniesRepositoryContinuation(CompanyRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the frame as already in progress when loadCompanies re-enters
        // with it.
        this.label |= Integer.MIN_VALUE;
        return CompanyRepository.loadCompanies(this.this$0, this);
    }
}
