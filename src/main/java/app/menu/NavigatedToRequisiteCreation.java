/*
 * Value event naming which RequisiteType to create. The type must be non-null.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

public final class NavigatedToRequisiteCreation implements RequisitesEvent {
    public final RequisiteType requisiteType;

    public NavigatedToRequisiteCreation(RequisiteType requisiteType) {
        Intrinsics.checkNotNullParameter(requisiteType, "requisiteType");
        this.requisiteType = requisiteType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the types with ==, so two events are equal only when they hold the same
        // RequisiteType instance.
        return (other instanceof NavigatedToRequisiteCreation) && this.requisiteType == ((NavigatedToRequisiteCreation) other).requisiteType;
    }

    public final int hashCode() {
        return this.requisiteType.hashCode();
    }

    public final String toString() {
        return "NavigatedToRequisiteCreation(requisiteType=" + this.requisiteType + ")";
    }
}
