/*
 * Side effect carrying one StatementModel; equality and hash delegate to that statement.
 */
package app.statements.create;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToStatementDetails implements CreateStatementEffectBase {
    public final StatementModel statement;

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToStatementDetails)) {
            return false;
        } else {
            final NavigatedToStatementDetails that = (NavigatedToStatementDetails)other;
            return Intrinsics.areEqual(this.statement, that.statement);
        }
    }

    /**
     * Equal to the statement's own hash, so equal statements give equal effects.
     */
    public int hashCode() {
        return this.statement.hashCode();
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigatedToStatementDetails(statement=");
        sb.append(this.statement);
        sb.append(')');
        return sb.toString();
    }

    public NavigatedToStatementDetails(final StatementModel statement) {
        super();
        this.statement = statement;
    }
}
