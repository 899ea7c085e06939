/*
 * Immutable state of the document types screen: the company, the counts of contracts and acts
 * awaiting signing, and three flags for refreshing and for which sections are enabled. New states
 * come from copy$default, which takes a bit mask of fields to keep from the old state. companyInfo
 * has to be non-null, and both the constructor and copy$default check it.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import app.payment.ui.CompanyInfo;

public final class DocumentTypesState {
    public final CompanyInfo companyInfo;
    /**
     * Nullable, as is actsAwaitingSigningCount; equals and hashCode both handle null.
     */
    public final Integer contractsAwaitingSigningCount;
    public final Integer actsAwaitingSigningCount;
    public final boolean isRefreshing;
    public final boolean areActsEnabled;
    public final boolean arePayslipsEnabled;
    public DocumentTypesState(CompanyInfo companyInfo, Integer contractsAwaitingSigningCount, Integer actsAwaitingSigningCount, boolean isRefreshing, boolean areActsEnabled, boolean arePayslipsEnabled) {
        // A null companyInfo is rejected with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        this.companyInfo = companyInfo;
        this.contractsAwaitingSigningCount = contractsAwaitingSigningCount;
        this.actsAwaitingSigningCount = actsAwaitingSigningCount;
        this.isRefreshing = isRefreshing;
        this.areActsEnabled = areActsEnabled;
        this.arePayslipsEnabled = arePayslipsEnabled;
    }

    public static DocumentTypesState copy$default(DocumentTypesState documentTypesState, CompanyInfo companyInfo, Integer contractsAwaitingSigningCount, Integer actsAwaitingSigningCount, boolean isRefreshing, boolean areActsEnabled, boolean arePayslipsEnabled, int mask) {
        // A set bit keeps the old field: 1 companyInfo, 2 the contracts count, 4 the acts count, 8
        // isRefreshing, 16 areActsEnabled, 32 arePayslipsEnabled. Example: mask 55 (110111) lacks
        // only bit 8, so only isRefreshing comes from the argument, and this is the mask
        // StateReducer passes.
        if ((mask & 1) != 0) {
            companyInfo = documentTypesState.companyInfo;
        }
        if ((mask & 2) != 0) {
            contractsAwaitingSigningCount = documentTypesState.contractsAwaitingSigningCount;
        }
        if ((mask & 4) != 0) {
            actsAwaitingSigningCount = documentTypesState.actsAwaitingSigningCount;
        }
        if ((mask & 8) != 0) {
            isRefreshing = documentTypesState.isRefreshing;
        }
        if ((mask & 16) != 0) {
            areActsEnabled = documentTypesState.areActsEnabled;
        }
        if ((mask & 32) != 0) {
            arePayslipsEnabled = documentTypesState.arePayslipsEnabled;
        }
        // When bit 1 is clear the caller's companyInfo is used as given, so a null one is rejected
        // here before construction.
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        return new DocumentTypesState(companyInfo, contractsAwaitingSigningCount, actsAwaitingSigningCount, isRefreshing, areActsEnabled, arePayslipsEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentTypesState)) {
            return false;
        }
        DocumentTypesState documentTypesState = (DocumentTypesState) obj;
        // Fields are compared in declaration order, and the first one that differs returns false.
        if (!Intrinsics.areEqual(this.companyInfo, documentTypesState.companyInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractsAwaitingSigningCount, documentTypesState.contractsAwaitingSigningCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actsAwaitingSigningCount, documentTypesState.actsAwaitingSigningCount)) {
            return false;
        }
        if (this.isRefreshing != documentTypesState.isRefreshing) {
            return false;
        }
        if (this.areActsEnabled != documentTypesState.areActsEnabled) {
            return false;
        }
        return this.arePayslipsEnabled == documentTypesState.arePayslipsEnabled;
    }

    @Override
    public final int hashCode() {
        // companyInfo is hashed directly because it is never null. Each count adds 0 when null,
        // and arePayslipsEnabled is added last with no final multiply.
        int hashCode = this.companyInfo.hashCode() * 31;
        Integer contractsCount = this.contractsAwaitingSigningCount;
        int hashCode2 = (hashCode + (contractsCount == null ? 0 : contractsCount.hashCode())) * 31;
        Integer actsCount = this.actsAwaitingSigningCount;
        return Boolean.hashCode(this.arePayslipsEnabled) + HashCombiner.combineBoolean(this.areActsEnabled, HashCombiner.combineBoolean(this.isRefreshing, (hashCode2 + (actsCount != null ? actsCount.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "DocumentTypesState(companyInfo=" + this.companyInfo + ", contractsAwaitingSigningCount=" + this.contractsAwaitingSigningCount
                + ", actsAwaitingSigningCount=" + this.actsAwaitingSigningCount + ", isRefreshing=" + this.isRefreshing + ", areActsEnabled=" + this.areActsEnabled
                + ", arePayslipsEnabled=" + this.arePayslipsEnabled + ")";
    }
}
