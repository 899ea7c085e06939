/*
 * An immutable snapshot of the statements screen: company info, the statement list, paging fields,
 * pending counts and load info. New states come from copy, whose int mask decides for each field
 * whether to keep the old value or take the one passed in; the reducers here rely on it to change
 * one or two fields at a time. companyInfo, statements and loadInfo must be non-null, while page
 * and the two counts may be null. equals and hashCode cover all eight fields.
 */
package app.statements;

import app.payment.ui.CompanyInfo;
import app.orbit.unwrap.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import result.LoadInfo;

public final class StatementsState {

    public final CompanyInfo companyInfo;
    public final List statements;
    /**
     * Null means no page has been loaded yet; PageLoadCollector then treats it as page 1.
     */
    public final Integer page;
    /**
     * Another page is requested only while the current page is below this value.
     */
    public final int lastPage;
    /**
     * While true, PageLoadCollector starts no further page load.
     */
    public final boolean isPageLoading;
    public final Integer awaitingSigningCount;
    public final Integer awaitingApproveCount;
    public final LoadInfo loadInfo;

    /**
     * A null companyInfo, statements or loadInfo throws at once, naming the parameter.
     */
    public StatementsState(CompanyInfo companyInfo, List statements, Integer page, int lastPage, boolean isPageLoading, Integer awaitingSigningCount, Integer awaitingApproveCount, LoadInfo loadInfo) {
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        Intrinsics.checkNotNullParameter(statements, "statements");
        Intrinsics.checkNotNullParameter(loadInfo, "loadInfo");
        this.companyInfo = companyInfo;
        this.statements = statements;
        this.page = page;
        this.lastPage = lastPage;
        this.isPageLoading = isPageLoading;
        this.awaitingSigningCount = awaitingSigningCount;
        this.awaitingApproveCount = awaitingApproveCount;
        this.loadInfo = loadInfo;
    }

    // Each set bit of mask keeps the corresponding field of statementsState instead of the passed value.
    public static StatementsState copy(StatementsState statementsState, CompanyInfo companyInfo, List statements, Integer page, int lastPage, boolean isPageLoading, Integer awaitingSigningCount, Integer awaitingApproveCount, LoadInfo loadInfo, int mask) {
        // Bits map to fields in declaration order: 1 companyInfo, 2 statements, 4 page, 8
        // lastPage, 16 isPageLoading, 32 awaitingSigningCount, 64 awaitingApproveCount, 128
        // loadInfo. For example, mask 159 clears only bits 32 and 64, so only the two counts come
        // from the arguments.
        CompanyInfo newCompanyInfo = (mask & 1) != 0 ? statementsState.companyInfo : companyInfo;
        List newStatements = (mask & 2) != 0 ? statementsState.statements : statements;
        Integer newPage = (mask & 4) != 0 ? statementsState.page : page;
        int newLastPage = (mask & 8) != 0 ? statementsState.lastPage : lastPage;
        boolean newIsPageLoading = (mask & 16) != 0 ? statementsState.isPageLoading : isPageLoading;
        Integer newAwaitingSigningCount = (mask & 32) != 0 ? statementsState.awaitingSigningCount : awaitingSigningCount;
        Integer newAwaitingApproveCount = (mask & 64) != 0 ? statementsState.awaitingApproveCount : awaitingApproveCount;
        LoadInfo newLoadInfo = (mask & 128) != 0 ? statementsState.loadInfo : loadInfo;
        // A null source state throws here.
        statementsState.getClass();
        // The null checks run after selection, so passing null for a kept field is fine, while a
        // replaced field must be non-null.
        Intrinsics.checkNotNullParameter(newCompanyInfo, "companyInfo");
        Intrinsics.checkNotNullParameter(newStatements, "statements");
        Intrinsics.checkNotNullParameter(newLoadInfo, "loadInfo");
        return new StatementsState(newCompanyInfo, newStatements, newPage, newLastPage, newIsPageLoading, newAwaitingSigningCount, newAwaitingApproveCount, newLoadInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementsState)) {
            return false;
        }
        StatementsState statementsState = (StatementsState) obj;
        if (!Intrinsics.areEqual(this.companyInfo, statementsState.companyInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statements, statementsState.statements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, statementsState.page)) {
            return false;
        }
        // lastPage and isPageLoading are primitives, so they are compared with != rather than
        // areEqual.
        if (this.lastPage != statementsState.lastPage) {
            return false;
        }
        if (this.isPageLoading != statementsState.isPageLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awaitingSigningCount, statementsState.awaitingSigningCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awaitingApproveCount, statementsState.awaitingApproveCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadInfo, statementsState.loadInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with a multiplier of 31 at each
        // step.
        int c = HashCombiner.combineObject(this.statements, this.companyInfo.hashCode() * 31, 31);
        Integer page = this.page;
        int d = HashCombiner.combineBoolean(this.isPageLoading, HashCombiner.combineInt(this.lastPage, (c + (page == null ? 0 : page.hashCode())) * 31, 31), 31);
        Integer signingCount = this.awaitingSigningCount;
        int hashCode = (d + (signingCount == null ? 0 : signingCount.hashCode())) * 31;
        Integer approveCount = this.awaitingApproveCount;
        // A null page or null count contributes 0, so equal states that hold nulls still hash
        // alike.
        return this.loadInfo.hashCode() + ((hashCode + (approveCount != null ? approveCount.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "StatementsState(companyInfo=" + this.companyInfo + ", statements=" + this.statements + ", page=" + this.page + ", lastPage=" + this.lastPage + ", isPageLoading=" + this.isPageLoading + ", awaitingSigningCount=" + this.awaitingSigningCount + ", awaitingApproveCount=" + this.awaitingApproveCount + ", loadInfo=" + this.loadInfo + ")";
    }
}
