/*
 * Value object holding the StatementModel that was navigated to; equality, hash and text all come
 * from that one statement, which must not be null.
 */
package statements.approval;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToStatement {
    public final StatementModel statement;

    public NavigatedToStatement(StatementModel statementModel) {
        // A null statement is rejected here, so hashCode can call statement.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(statementModel, "statement");
        this.statement = statementModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToStatement)) {
            return false;
        }
        NavigatedToStatement navigatedToStatement = (NavigatedToStatement) obj;
        if (!Intrinsics.areEqual(this.statement, navigatedToStatement.statement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.statement.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToStatement(statement=" + this.statement + ")";
    }
}
