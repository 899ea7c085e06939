/*
 * Decides whether to fetch the next page of orders when paging is requested, as a coroutine lambda
 * run with a context provider. It reads the current page state through the provider and calls
 * loadNextPage only if no load or refresh is running, not everything is loaded, and the current
 * page is below maxPages. It never suspends, so invoke returns Unit once the check finishes.
 */
package app.orders2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class UserOrdersPagingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CompanySelectionViewModel viewModel;

    public UserOrdersPagingSuspend(CompanySelectionViewModel companySelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = companySelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserOrdersPagingSuspend userOrdersPagingSuspend = new UserOrdersPagingSuspend(this.viewModel, continuation);
        // Stores the provider so that invokeSuspend can resolve the current page state.
        userOrdersPagingSuspend.scope = obj;
        return userOrdersPagingSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserOrdersPagingSuspend userOrdersPagingSuspend = (UserOrdersPagingSuspend) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userOrdersPagingSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.scope;
        CompanySelectionViewModel companySelectionViewModel = this.viewModel;
        Integer num = companySelectionViewModel.currentPage;
        // A null currentPage counts as page 1. With maxPages 1 this blocks loading, because 1 < 1
        // is false.
        int intValue = num != null ? num.intValue() : 1;
        LoadingState loadingState = ((UserOrdersPageState) contextProvider.resolve()).loadingState;
        // Load the next page only when idle, not finished, and below the page limit.
        if (loadingState != LoadingState.LOADING) {
            // The state is resolved a second time here rather than reused from the LOADING check.
            if (((UserOrdersPageState) contextProvider.resolve()).loadingState != LoadingState.REFRESHING) {
                if (!companySelectionViewModel.allLoaded) {
                    // Example: currentPage 3 and maxPages 5 loads the next page; at currentPage 5
                    // nothing happens.
                    if (intValue < companySelectionViewModel.maxPages) {
                        CompanySelectionViewModelKt.loadNextPage(companySelectionViewModel);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
