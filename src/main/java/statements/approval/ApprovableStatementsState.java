/*
 * Immutable snapshot of a paged statements screen: current and last page numbers, two statement
 * lists, three loading flags, which list is loading, and a total. New states come from
 * copy$default, which takes each field either from an existing state or from a new value, as a bit
 * mask directs. equals, hashCode and toString cover every field in the same order, so states with
 * equal fields are equal and hash alike.
 */
package statements.approval;

import app.orbit.unwrap.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class ApprovableStatementsState {
    /**
     * Nullable; null counts as 0 in hashCode and prints as "null".
     */
    public final Integer currentPage;
    public final List<StatementModel> approvingStatements;
    public final List approvedStatements;
    public final Integer lastPage;
    public final boolean isPageLoading;
    public final boolean isFirstLoading;
    public final boolean isRefreshing;
    public final LoadingStatements statementsTurn;
    /**
     * Plain int, compared with != in equals and hashed with Integer.hashCode.
     */
    public final int total;

    public ApprovableStatementsState(Integer currentPage, List approvingStatements, List approvedStatements, Integer lastPage, boolean isPageLoading, boolean isFirstLoading, boolean isRefreshing, LoadingStatements statementsTurn, int total) {
        // These three must not be null, while both page numbers may be; a null here throws before
        // any field is set.
        Intrinsics.checkNotNullParameter(approvingStatements, "approvingStatements");
        Intrinsics.checkNotNullParameter(approvedStatements, "approvedStatements");
        Intrinsics.checkNotNullParameter(statementsTurn, "statementsTurn");
        this.currentPage = currentPage;
        this.approvingStatements = approvingStatements;
        this.approvedStatements = approvedStatements;
        this.lastPage = lastPage;
        this.isPageLoading = isPageLoading;
        this.isFirstLoading = isFirstLoading;
        this.isRefreshing = isRefreshing;
        this.statementsTurn = statementsTurn;
        this.total = total;
    }

    // Each set bit in mask keeps the current value of the matching field
    public static ApprovableStatementsState copy$default(ApprovableStatementsState approvableStatementsState, Integer newCurrentPage, List newApprovingStatements, List newApprovedStatements, Integer newLastPage, boolean newIsPageLoading, boolean newIsFirstLoading, boolean newIsRefreshing, LoadingStatements newStatementsTurn, int newTotal, int mask) {
        // Mask bits follow parameter order: 1 currentPage, 2 approvingStatements, 4
        // approvedStatements, 8 lastPage, 16 isPageLoading, 32 isFirstLoading, 64 isRefreshing,
        // 128 statementsTurn, 256 total. For example, mask 415 = 256+128+16+8+4+2+1 keeps every
        // field except isFirstLoading and isRefreshing, which take the values passed in.
        Integer currentPage = (mask & 1) != 0 ? approvableStatementsState.currentPage : newCurrentPage;
        List approvingStatements = (mask & 2) != 0 ? approvableStatementsState.approvingStatements : newApprovingStatements;
        List approvedStatements = (mask & 4) != 0 ? approvableStatementsState.approvedStatements : newApprovedStatements;
        Integer lastPage = (mask & 8) != 0 ? approvableStatementsState.lastPage : newLastPage;
        boolean isPageLoading = (mask & 16) != 0 ? approvableStatementsState.isPageLoading : newIsPageLoading;
        boolean isFirstLoading = (mask & 32) != 0 ? approvableStatementsState.isFirstLoading : newIsFirstLoading;
        boolean isRefreshing = (mask & 64) != 0 ? approvableStatementsState.isRefreshing : newIsRefreshing;
        LoadingStatements statementsTurn = (mask & 128) != 0 ? approvableStatementsState.statementsTurn : newStatementsTurn;
        int total = (mask & 256) != 0 ? approvableStatementsState.total : newTotal;
        approvableStatementsState.getClass();
        // The checks run on the resolved values, so a null new list or statementsTurn passes only
        // when its mask bit is set and the old value is used instead.
        Intrinsics.checkNotNullParameter(approvingStatements, "approvingStatements");
        Intrinsics.checkNotNullParameter(approvedStatements, "approvedStatements");
        Intrinsics.checkNotNullParameter(statementsTurn, "statementsTurn");
        return new ApprovableStatementsState(currentPage, approvingStatements, approvedStatements, lastPage, isPageLoading, isFirstLoading, isRefreshing, statementsTurn, total);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApprovableStatementsState)) {
            return false;
        }
        ApprovableStatementsState approvableStatementsState = (ApprovableStatementsState) obj;
        Integer otherCurrentPage = approvableStatementsState.currentPage;
        Integer currentPage = this.currentPage;
        if (!Intrinsics.areEqual(currentPage, otherCurrentPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approvingStatements, approvableStatementsState.approvingStatements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approvedStatements, approvableStatementsState.approvedStatements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPage, approvableStatementsState.lastPage)) {
            return false;
        }
        if (this.isPageLoading != approvableStatementsState.isPageLoading) {
            return false;
        }
        if (this.isFirstLoading != approvableStatementsState.isFirstLoading) {
            return false;
        }
        if (this.isRefreshing != approvableStatementsState.isRefreshing) {
            return false;
        }
        // LoadingStatements is an enum (it has values() and ordinals), so comparing by identity
        // matches comparing by value.
        if (this.statementsTurn != approvableStatementsState.statementsTurn) {
            return false;
        }
        if (this.total != approvableStatementsState.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer currentPage = this.currentPage;
        int currentPageHash = currentPage == null ? 0 : currentPage.hashCode();
        // Each step multiplies the running hash by 31 before adding the next field, in the order
        // equals uses; lists go through HashCombiner.combineList and flags through combineBoolean.
        int approvingHash = HashCombiner.combineList(this.approvingStatements, currentPageHash * 31, 31);
        int approvedHash = HashCombiner.combineList(this.approvedStatements, approvingHash, 31);
        Integer lastPage = this.lastPage;
        int refreshingHash = HashCombiner.combineBoolean(this.isRefreshing, HashCombiner.combineBoolean(this.isFirstLoading, HashCombiner.combineBoolean(this.isPageLoading, (approvedHash + (lastPage != null ? lastPage.hashCode() : 0)) * 31, 31), 31), 31);
        // statementsTurn and then total are folded in last.
        return Integer.hashCode(this.total) + (this.statementsTurn.hashCode() + refreshingHash) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApprovableStatementsState(currentPage=");
        sb.append(this.currentPage);
        sb.append(", approvingStatements=");
        sb.append(this.approvingStatements);
        sb.append(", approvedStatements=");
        sb.append(this.approvedStatements);
        sb.append(", lastPage=");
        sb.append(this.lastPage);
        sb.append(", isPageLoading=");
        sb.append(this.isPageLoading);
        sb.append(", isFirstLoading=");
        sb.append(this.isFirstLoading);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", statementsTurn=");
        sb.append(this.statementsTurn);
        sb.append(", total=");
        // HashCombiner.appendAndBuild gets the builder, total and the closing ")" to finish the
        // text.
        return HashCombiner.appendAndBuild(sb, this.total, ")");
    }
}
