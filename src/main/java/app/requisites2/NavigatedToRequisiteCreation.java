package app.requisites2;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

public final class NavigatedToRequisiteCreation implements SyncStepSpec {
    public final RequisiteType requisiteType;

    public NavigatedToRequisiteCreation(RequisiteType requisiteType) {
        // A null type is rejected at construction.
        Intrinsics.checkNotNullParameter(requisiteType, "requisiteType");
        this.requisiteType = requisiteType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToRequisiteCreation)) {
            return false;
        }
        // Compares the types by reference, not equals; hashCode takes the type's own hash.
        if (this.requisiteType != ((NavigatedToRequisiteCreation) obj).requisiteType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.requisiteType.hashCode();
    }

    public final String toString() {
        return "NavigatedToRequisiteCreation(requisiteType=" + this.requisiteType + ")";
    }
}
