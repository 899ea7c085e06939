/*
 * Event that wraps a non-null StatementModel and is compared and hashed by that statement alone.
 */
package app.datepicker;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class StatementUiAction implements VacationEvent {

  public final StatementModel statement;

  public StatementUiAction(StatementModel statementModel) {
    // Rejecting null here is what lets hashCode call statement.hashCode() with no check.
    Intrinsics.checkNotNullParameter(statementModel, "statement");
    this.statement = statementModel;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StatementUiAction)) {
      return false;
    }
    StatementUiAction navigatedToStatementDetails = (StatementUiAction) obj;
    if (!Intrinsics.areEqual(statement, navigatedToStatementDetails.statement)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return statement.hashCode();
  }

  @Override
  public final String toString() {
    // The text uses the label NavigatedToStatementDetails instead of the class name, so logs show
    // that label.
    return "NavigatedToStatementDetails(statement=" + statement + ")";
  }
}
