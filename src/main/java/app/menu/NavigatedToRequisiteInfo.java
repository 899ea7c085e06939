/*
 * Value event carrying the RequisiteInfoModel to show. Equality and hash delegate to the model, so
 * two events with equal models are equal.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel;

public final class NavigatedToRequisiteInfo implements RequisitesEvent {
    public final RequisiteInfoModel requisiteInfo;

    public NavigatedToRequisiteInfo(RequisiteInfoModel requisiteInfo) {
        this.requisiteInfo = requisiteInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavigatedToRequisiteInfo) && Intrinsics.areEqual(this.requisiteInfo, ((NavigatedToRequisiteInfo) other).requisiteInfo);
    }

    public final int hashCode() {
        return this.requisiteInfo.hashCode();
    }

    public final String toString() {
        return "NavigatedToRequisiteInfo(requisiteInfo=" + this.requisiteInfo + ")";
    }
}
