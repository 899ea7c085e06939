/*
 * Immutable snapshot of what the document types screen shows: the company, two awaiting-signing
 * counts, a refreshing flag and two section-enabled flags. equals, hashCode and toString cover all
 * six fields, so an unchanged snapshot compares equal to the previous one.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.CompanyInfo;

import app.orbit.unwrap.HashCombiner;

public final class DocumentTypesUiState {
    public final boolean areActsEnabled;
    public final int actsAwaitingSigningCount;
    public final boolean arePayslipsEnabled;
    public final int contractsAwaitingSigningCount;
    public final CompanyInfo companyInfo;
    public final boolean isRefreshing;

    public DocumentTypesUiState(CompanyInfo companyInfo, int contractsAwaitingSigningCount, int actsAwaitingSigningCount, boolean isRefreshing, boolean areActsEnabled, boolean arePayslipsEnabled) {
        // Only companyInfo can be checked for null; the counts are plain ints, so a missing count
        // has to be resolved to a number before construction.
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        this.companyInfo = companyInfo;
        this.contractsAwaitingSigningCount = contractsAwaitingSigningCount;
        this.actsAwaitingSigningCount = actsAwaitingSigningCount;
        this.isRefreshing = isRefreshing;
        this.areActsEnabled = areActsEnabled;
        this.arePayslipsEnabled = arePayslipsEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentTypesUiState)) {
            return false;
        }
        DocumentTypesUiState documentTypesUiState = (DocumentTypesUiState) obj;
        // Any single differing field, including one flag, makes the states unequal.
        if (!Intrinsics.areEqual(this.companyInfo, documentTypesUiState.companyInfo) || this.contractsAwaitingSigningCount != documentTypesUiState.contractsAwaitingSigningCount || this.actsAwaitingSigningCount != documentTypesUiState.actsAwaitingSigningCount || this.isRefreshing != documentTypesUiState.isRefreshing || this.areActsEnabled != documentTypesUiState.areActsEnabled || this.arePayslipsEnabled != documentTypesUiState.arePayslipsEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false.
        int payslipsHash = 1231;
        // The nested calls take companyInfo's hash times 31, then the contracts count, then the
        // acts count, each with 31.
        int countsHash = HashCombiner.a(this.actsAwaitingSigningCount, HashCombiner.a(this.contractsAwaitingSigningCount, this.companyInfo.hashCode() * 31, 31), 31);
        // isRefreshing and then areActsEnabled are taken in that order. Swapping these steps
        // changes hash values but not equality.
        int refreshingHash = HashCombiner.d(this.isRefreshing, countsHash, 31);
        int actsHash = HashCombiner.d(this.areActsEnabled, refreshingHash, 31);
        if (!this.arePayslipsEnabled) {
            payslipsHash = 1237;
        }
        // arePayslipsEnabled is added last, without a further multiply.
        return actsHash + payslipsHash;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("DocumentTypesUiState(companyInfo=");
        sb2.append(this.companyInfo);
        sb2.append(", contractsAwaitingSigningCount=");
        sb2.append(this.contractsAwaitingSigningCount);
        sb2.append(", actsAwaitingSigningCount=");
        sb2.append(this.actsAwaitingSigningCount);
        sb2.append(", isRefreshing=");
        sb2.append(this.isRefreshing);
        sb2.append(", areActsEnabled=");
        sb2.append(this.areActsEnabled);
        sb2.append(", arePayslipsEnabled=");
        sb2.append(this.arePayslipsEnabled);
        sb2.append(')');
        return sb2.toString();
    }
}
