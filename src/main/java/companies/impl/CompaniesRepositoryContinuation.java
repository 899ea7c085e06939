package companies.impl;

import ff.e_2;

import hf.c_2;

/**
 * Coroutine state for CompanyRepository.loadCompanies, so that call can suspend and resume.
 */
public final class CompaniesRepositoryContinuation extends c_2 {
    public Object result;
    public int label;
    public final CompanyRepository this$0;

    public CompaniesRepositoryContinuation(CompanyRepository repository, e_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as a resume, so loadCompanies reuses it
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return CompanyRepository.loadCompanies(this.this$0, this);
    }
}
