/*
 * Holds one immutable snapshot of the home screen: its item list, loading state, company info and
 * company-loading flag. equals and hashCode compare all four fields. copy makes a changed
 * snapshot, where a bit mask picks which fields keep their old values.
 */
package app.screen.lambdas;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.CompanyInfo;


import ru.selvotec.core.presentation.model.LoadingState;

public final class HomeState {
    public final CompanyInfo companyInfo;
    public final boolean isCompanyLoading;
    public final List items;
    public final LoadingState loadingState;

    /**
     * Only loadingState is null-checked here. copy also checks items and companyInfo.
     */
    public HomeState(List list, CompanyInfo companyInfo, LoadingState loadingState, boolean z) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
        this.companyInfo = companyInfo;
        this.isCompanyLoading = z;
    }

    /**
     * Each set bit in i keeps the old field instead of the passed value: 1 for items, 2 for
     * loadingState, 4 for companyInfo, 8 for isCompanyLoading. For example, i = 14 (2 + 4 + 8)
     * replaces only items with bottomMenuItemList.
     */
    public static HomeState copy(HomeState homeState, List bottomMenuItemList, LoadingState loadingState, CompanyInfo companyInfo, boolean z, int i) {
        List items = bottomMenuItemList;
        if ((i & 1) != 0) {
            items = homeState.items;
        }
        if ((i & 2) != 0) {
            loadingState = homeState.loadingState;
        }
        if ((i & 4) != 0) {
            companyInfo = homeState.companyInfo;
        }
        if ((i & 8) != 0) {
            z = homeState.isCompanyLoading;
        }
        // Throws NullPointerException for a null homeState even when the mask is 0 and no field
        // was read from it.
        homeState.getClass();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        return new HomeState(items, companyInfo, loadingState, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        return Intrinsics.areEqual(this.items, homeState.items) && this.loadingState == homeState.loadingState && Intrinsics.areEqual(this.companyInfo, homeState.companyInfo) && this.isCompanyLoading == homeState.isCompanyLoading;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in the order items, loadingState, companyInfo,
        // isCompanyLoading, the same fields equals compares.
        return Boolean.hashCode(this.isCompanyLoading) + ((this.companyInfo.hashCode() + ((this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HomeState(items=" + this.items + ", loadingState=" + this.loadingState + ", companyInfo=" + this.companyInfo + ", isCompanyLoading=" + this.isCompanyLoading + ")";
    }
}
