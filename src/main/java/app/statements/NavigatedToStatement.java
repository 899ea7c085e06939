/*
 * An effect that carries the StatementModel to navigate to. Equality, hash code and string form
 * all depend only on that statement, so two effects holding equal statements compare equal and
 * hash alike.
 */
package app.statements;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToStatement implements StatementsEffectBase {

    public final StatementModel statement;

    public NavigatedToStatement(StatementModel statement) {
        // A null statement is rejected at construction with an exception naming the parameter, so
        // later calls to hashCode cannot hit null.
        Intrinsics.checkNotNullParameter(statement, "statement");
        this.statement = statement;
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
        // This hash matches equals, because both use only the statement.
        return this.statement.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToStatement(statement=" + this.statement + ")";
    }
}
