/*
 * Final-field snapshot of what the statements screen shows: the item list, company info, loading
 * state and empty flag. equals and hashCode both cover all four fields, so snapshots with equal
 * contents compare and hash alike. Each field is also read through its own property reference
 * class in this package.
 */
package statements.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

import app.payment.ui.CompanyInfo;

import app.orbit.unwrap.HashCombiner;

public final class StatementsUiState {
    public final boolean areStatementsEmpty;
    public final CompanyInfo companyInfo;
    public final List items;
    public final LoadingState loadingState;

    public StatementsUiState(ArrayList arrayList, CompanyInfo companyInfo, LoadingState loadingState, boolean z) {
        // companyInfo and loadingState must be non-null, while the items list is not checked.
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.companyInfo = companyInfo;
        this.items = arrayList;
        this.loadingState = loadingState;
        this.areStatementsEmpty = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementsUiState)) {
            return false;
        }
        StatementsUiState statementsUiState = (StatementsUiState) obj;
        return Intrinsics.areEqual(this.companyInfo, statementsUiState.companyInfo) && Intrinsics.areEqual(this.items, statementsUiState.items) && this.loadingState == statementsUiState.loadingState && this.areStatementsEmpty == statementsUiState.areStatementsEmpty;
    }

    @Override
    public final int hashCode() {
        // Folds in the same four fields that equals compares, so equal states always produce equal
        // hashes.
        return ((this.loadingState.hashCode() + HashCombiner.combine(this.items, this.companyInfo.hashCode() * 31, 31)) * 31) + Boolean.hashCode(this.areStatementsEmpty);
    }

    @Override
    public final String toString() {
        return "StatementsUiState(companyInfo=" + this.companyInfo + ", items=" + this.items + ", loadingState=" + this.loadingState + ", areStatementsEmpty=" + this.areStatementsEmpty + ")";
    }
}
