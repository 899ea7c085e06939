package statementitems;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

/**
 * The status chip of a statement.
 */
public final class StatusItem {
    public final StatementStatusModel status;

    public StatusItem(StatementStatusModel status) {
        this.status = status;
    }
}
