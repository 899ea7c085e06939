/*
 * Immutable value holding one non-null StatementModel; equality, hash code and text form are all
 * taken from that statement alone, so two instances wrapping equal statements compare equal.
 */
package statements.presentation.state;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToStatement {

    public final StatementModel statement;

    public NavigatedToStatement(final StatementModel statement) {
        // Rejecting null here is what lets hashCode call statement.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(statement, "statement");
        this.statement = statement;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToStatement)) {
            return false;
        }
        NavigatedToStatement navigatedToStatement = (NavigatedToStatement) object;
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
