/*
 * Holds the suspension state of HomeViewModel.loadCompanies. L$0, L$1 and Z$0 keep a
 * HomeViewModel, a CompanyModel and a boolean across a pause. On resume, invokeSuspend calls
 * loadCompanies with false and this object.
 */
package app.companies.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

public final class CompanyModelSyncContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public CompanyModel L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public CompanyModelSyncContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed in and the lower label bits stay unchanged, so loadCompanies gets
        // the resume point and the result together.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadCompanies(this.this$0, false, this);
    }
}
