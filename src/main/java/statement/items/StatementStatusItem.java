/*
 * Row model wrapping one non-null StatementStatusModel for display.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class StatementStatusItem implements DiffItem {
    public final StatementStatusModel status;

    public StatementStatusItem(StatementStatusModel statementStatusModel) {
        Intrinsics.checkNotNullParameter(statementStatusModel, "status");
        this.status = statementStatusModel;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Any instance of this type is the same item, so a changed status triggers a content
        // update on the single status row.
        return other instanceof StatementStatusItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementStatusItem)) return false;
        StatementStatusItem that = (StatementStatusItem) o;
        // Status is compared by reference, so equality needs the same StatementStatusModel
        // instance, not just an equal one.
        if (this.status != that.status) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "StatementStatusItem(status=" + this.status + ")";
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }
}
