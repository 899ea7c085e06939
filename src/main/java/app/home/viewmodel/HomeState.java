/*
 * Snapshot of the home screen held in final fields: the item list, the loading state, the company
 * info and a flag for company loading. A change is made by building a new instance through copy,
 * whose bitmask picks which fields keep their current values. equals and hashCode both cover all
 * four fields.
 */
package app.home.viewmodel;

import app.payment.ui.CompanyInfo;

import java.util.List;


import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.jvm.internal.Intrinsics;

public final class HomeState {
    public final List items;
    public final LoadingState loadingState;
    public final CompanyInfo companyInfo;
    public final boolean isCompanyLoading;

    /**
     * Only loadingState is checked for null here; items and companyInfo are stored as given.
     */
    public HomeState(List items, CompanyInfo companyInfo, LoadingState loadingState, boolean isCompanyLoading) {
        Intrinsics.checkParameterIsNotNull(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
        this.companyInfo = companyInfo;
        this.isCompanyLoading = isCompanyLoading;
    }

    /**
     * Each set bit in i keeps the current field instead of the argument: 1 for items, 2 for
     * loadingState, 4 for companyInfo and 8 for isCompanyLoading. For example, i = 5 keeps items
     * and companyInfo and takes loadingState and companyLoading from the call. The resulting
     * items, loadingState and companyInfo must be non-null, or the checks below throw.
     */
    public static HomeState copy(HomeState homeState, List itemList, LoadingState loadingState, CompanyInfo companyInfo, boolean companyLoading, int i) {
        List list = itemList;
        if ((i & 1) != 0) list = homeState.items;
        if ((i & 2) != 0) loadingState = homeState.loadingState;
        if ((i & 4) != 0) companyInfo = homeState.companyInfo;
        boolean isCompanyLoading = (i & 8) != 0 ? homeState.isCompanyLoading : companyLoading;
        homeState.getClass();
        Intrinsics.checkParameterIsNotNull(list, "items");
        Intrinsics.checkParameterIsNotNull(loadingState, "loadingState");
        Intrinsics.checkParameterIsNotNull(companyInfo, "companyInfo");
        return new HomeState(list, companyInfo, loadingState, isCompanyLoading);
    }

    /** The copy under the name LoadingStateReducerLambda calls it. */
    public static HomeState copy$default(HomeState homeState, List itemList, LoadingState loadingState, CompanyInfo companyInfo, boolean companyLoading, int i) {
        return copy(homeState, itemList, loadingState, companyInfo, companyLoading, i);
    }

    @Override
    public boolean equals(Object para) {
        if (this == para) {
            return true;
        } else if (!(para instanceof HomeState)) {
            return false;
        } else {
            HomeState homeState = (HomeState) para;
            if (!Intrinsics.areEqual(this.items, homeState.items)) {
                return false;
            } else if (this.loadingState != homeState.loadingState) {
                return false;
            } else if (!Intrinsics.areEqual(this.companyInfo, homeState.companyInfo)) {
                return false;
            } else {
                return this.isCompanyLoading == homeState.isCompanyLoading;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier-31 chain over the same fields equals compares: ((items * 31 +
        // loadingState) * 31 + companyInfo) * 31 + isCompanyLoading.
        return Boolean.hashCode(this.isCompanyLoading) + ((this.companyInfo.hashCode() + ((this.loadingState.hashCode() + this.items.hashCode() * 31) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "HomeState(items=" + this.items + ", loadingState=" + this.loadingState + ", companyInfo=" + this.companyInfo + ", isCompanyLoading=" + this.isCompanyLoading + ')';
    }
}
