/*
 * Action value carrying the statement whose attachments are navigated to; two actions are equal
 * exactly when their statements are equal.
 */
package app.signing;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToAttachments implements StatementDetailsAction {

    public final StatementModel statement;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToAttachments)) {
            return false;
        }
        NavigatedToAttachments action = (NavigatedToAttachments) other;
        return Intrinsics.areEqual(this.statement, action.statement);
    }

    public int hashCode() {
        // The constructor rejects a null statement, so there is always an object to hash, and
        // equal actions share the statement's hash as equals requires.
        return this.statement.hashCode();
    }

    public String toString() {
        return "NavigatedToAttachments(statement=" + this.statement + ')';
    }

    public NavigatedToAttachments(StatementModel statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");

        this.statement = statement;
    }

}
