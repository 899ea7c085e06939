/*
 * Action value naming a statement to reject, with an optional approval id; equality and hashing
 * cover both ids.
 */
package app.signing;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToStatementRejection implements StatementDetailsAction {

    public final String statementId;

    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final String approvalId;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToStatementRejection)) {
            return false;
        }
        NavigatedToStatementRejection action = (NavigatedToStatementRejection) other;
        if (!Intrinsics.areEqual(this.statementId, action.statementId)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.approvalId, action.approvalId);
        }
    }

    public int hashCode() {
        int statementIdHash = this.statementId.hashCode();
        String approvalId = this.approvalId;
        int approvalIdHash;
        if (approvalId == null) {
            approvalIdHash = 0;
        } else {
            approvalIdHash = approvalId.hashCode();
        }

        // Uses the usual multiplier of 31 and counts a null approvalId as 0. For example, a
        // statementId hashing to 7 with no approvalId gives 7 * 31 + 0 = 217.
        return statementIdHash * 31 + approvalIdHash;
    }

    public String toString() {
        return "NavigatedToStatementRejection(statementId=" + this.statementId + ", approvalId=" + this.approvalId + ')';
    }

    public NavigatedToStatementRejection(String statementId, String approvalId) {
        // Only statementId is null-checked; approvalId is accepted as null.
        Intrinsics.checkNotNullParameter(statementId, "statementId");

        this.statementId = statementId;
        this.approvalId = approvalId;
    }

}
