/*
 * Immutable value holding one chosen WorkplaceModel, which must be non-null. Equality, hash and
 * string form all come from that single workplace, so two instances with equal workplaces compare
 * equal.
 */
package app.workplace;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

public final class WorkplaceSelected {
    public final WorkplaceModel workplace;

    public WorkplaceSelected(WorkplaceModel workplace) {
        // Rejecting null here lets hashCode call workplace.hashCode without a null check.
        Intrinsics.checkNotNullParameter(workplace, "workplace");
        this.workplace = workplace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkplaceSelected)) {
            return false;
        }
        return Intrinsics.areEqual(this.workplace, ((WorkplaceSelected) obj).workplace);
    }

    @Override
    public final int hashCode() {
        return this.workplace.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkplaceSelected(workplace=" + this.workplace + ")";
    }
}
