/*
 * Immutable screen state for filling in a statement: the template, the entered values keyed by
 * placeholder code, the chosen workplace, and flags for creating, refreshing and first load.
 * Reducers never change an instance; they build new ones through copy, whose bitmask picks which
 * fields come from the old state. equals, hashCode and toString cover all seven fields, so two
 * states with equal contents compare equal.
 */
package app.statements.create;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

public final class CreateStatementState {
    public final TemplateModel template;
    /**
     * Entries are read as EitherValue keyed by placeholder code, with the author comment under
     * AUTHOR_COMMENT_ITEM_ID.
     */
    public final Map values;
    /**
     * Derived field; SetDateRangeValueReducer recomputes it through
     * StatementTemplateViewModel.isSubmittable after values change.
     */
    public final boolean canCreateStatement;
    public final WorkplaceModel selectedWorkplace;
    public final boolean isStatementCreating;
    public final boolean isRefreshing;
    public final boolean isFirstLoading;

    // Bits of the mask select which fields are taken from the source state
    public static CreateStatementState copy(final CreateStatementState source, final TemplateModel template, final LinkedHashMap values, final boolean canCreateStatement, final WorkplaceModel selectedWorkplace, final boolean isStatementCreating, final boolean isRefreshing, final boolean isFirstLoading, final int n) {
        // One bit per field, in declaration order: 0x1 template, 0x2 values, 0x4
        // canCreateStatement, 0x8 selectedWorkplace, 0x10 isStatementCreating, 0x20 isRefreshing,
        // 0x40 isFirstLoading. For example, n = 125 has every bit but 0x2, so only values comes
        // from the argument; a null argument whose bit is clear is stored as null.
        TemplateModel template3;
        if ((n & 0x1) != 0) {
            template3 = source.template;
        } else {
            template3 = template;
        }
        Object values2;
        if ((n & 0x2) != 0x0) {
            values2 = source.values;
        } else {
            values2 = values;
        }
        boolean canCreateStatement2;
        if ((n & 0x4) != 0x0) {
            canCreateStatement2 = source.canCreateStatement;
        } else {
            canCreateStatement2 = canCreateStatement;
        }
        WorkplaceModel selectedWorkplace2;
        if ((n & 0x8) != 0x0) {
            selectedWorkplace2 = source.selectedWorkplace;
        } else {
            selectedWorkplace2 = selectedWorkplace;
        }
        boolean isStatementCreating2;
        if ((n & 0x10) != 0x0) {
            isStatementCreating2 = source.isStatementCreating;
        } else {
            isStatementCreating2 = isStatementCreating;
        }
        boolean isRefreshing2;
        if ((n & 0x20) != 0x0) {
            isRefreshing2 = source.isRefreshing;
        } else {
            isRefreshing2 = isRefreshing;
        }
        boolean isFirstLoading2;
        if ((n & 0x40) != 0x0) {
            isFirstLoading2 = source.isFirstLoading;
        } else {
            isFirstLoading2 = isFirstLoading;
        }
        // template and values are checked after selection, so a null argument is fine when its bit
        // is set; a null result throws.
        Intrinsics.checkNotNullParameter(template3, "template");
        Intrinsics.checkNotNullParameter(values2, "values");
        return new CreateStatementState(template3, (Map)values2, canCreateStatement2, selectedWorkplace2, isStatementCreating2, isRefreshing2, isFirstLoading2);
    }

    /**
     * Compares field by field, null-safe through Intrinsics.areEqual; values compare by
     * Map.equals, so maps with the same entries match whatever their class.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateStatementState)) {
            return false;
        } else {
            final CreateStatementState that = (CreateStatementState)other;
            if (!Intrinsics.areEqual(this.template, that.template)) {
                return false;
            } else if (!Intrinsics.areEqual(this.values, that.values)) {
                return false;
            } else if (this.canCreateStatement != that.canCreateStatement) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedWorkplace, that.selectedWorkplace)) {
                return false;
            } else if (this.isStatementCreating != that.isStatementCreating) {
                return false;
            } else if (this.isRefreshing != that.isRefreshing) {
                return false;
            } else if (this.isFirstLoading != that.isFirstLoading) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, over the same
        // fields equals compares; a null selectedWorkplace contributes 0.
        int hashCode = this.template.hashCode();
        final int n2 = (hashCode * 31 + this.values.hashCode()) * 31;
        final int n3 = HashCombiner.combine(this.canCreateStatement, n2, 31);
        final WorkplaceModel selectedWorkplace = this.selectedWorkplace;
        int hashCode3;
        if (selectedWorkplace == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = selectedWorkplace.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final int n6 = HashCombiner.combine(this.isStatementCreating, n4, 31);
        final int n8 = HashCombiner.combine(this.isRefreshing, n6, 31);
        return Boolean.hashCode(this.isFirstLoading) + n8;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CreateStatementState(template=");
        sb.append(this.template);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(", canCreateStatement=");
        sb.append(this.canCreateStatement);
        sb.append(", selectedWorkplace=");
        sb.append(this.selectedWorkplace);
        sb.append(", isStatementCreating=");
        sb.append(this.isStatementCreating);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isFirstLoading=");
        sb.append(this.isFirstLoading);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Only values is null-checked here; copy also checks template.
     */
    public CreateStatementState(final TemplateModel template, final Map values, final boolean canCreateStatement, final WorkplaceModel selectedWorkplace, final boolean isStatementCreating, final boolean isRefreshing, final boolean isFirstLoading) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.template = template;
        this.values = values;
        this.canCreateStatement = canCreateStatement;
        this.selectedWorkplace = selectedWorkplace;
        this.isStatementCreating = isStatementCreating;
        this.isRefreshing = isRefreshing;
        this.isFirstLoading = isFirstLoading;
    }
}
