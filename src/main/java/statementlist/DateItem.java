package statementlist;

import java.time.LocalDate;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

/**
 * A statement in the list: its date, status and description.
 */
public final class DateItem {
    public final LocalDate date;
    public final StatementStatusModel status;
    public final String description;

    public DateItem(LocalDate date, StatementStatusModel status, String description) {
        this.date = date;
        this.status = status;
        this.description = description;
    }
}
