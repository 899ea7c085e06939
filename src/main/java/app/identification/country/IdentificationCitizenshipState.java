/*
 * Immutable state of the citizenship screen: the country item list, the identification progress
 * shown in the toolbar, and a loading flag. copy builds a new state from a bit mask that chooses
 * which fields to keep from the old one. equals, hashCode and toString all cover all three fields.
 */
package app.identification.country;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

import kotlin.collections.builders.ListBuilder;

import unnamed.StringHelper;

public final class IdentificationCitizenshipState {
    public final boolean isLoading;
    public final List items;
    public final IdentificationProgress progress;

    public IdentificationCitizenshipState(List list, IdentificationProgress identificationProgress, boolean z) {
        this.items = list;
        this.progress = identificationProgress;
        this.isLoading = z;
    }

    /**
     * Each set bit keeps the old field: 1 keeps items, 2 keeps progress, 4 keeps isLoading. Clear
     * bits take the argument instead. For example, mask 3 with z=true gives (old items, old
     * progress, true).
     */
    public static IdentificationCitizenshipState copy(IdentificationCitizenshipState identificationCitizenshipState, List bottomMenuItemList, boolean z, int i) {
        List list = bottomMenuItemList;
        if ((i & 1) != 0) {
            list = identificationCitizenshipState.items;
        }
        // There is no progress parameter, so progress stays null unless bit 2 is set, and the
        // check below then throws.
        IdentificationProgress identificationProgress = null;
        if ((i & 2) != 0) {
            identificationProgress = identificationCitizenshipState.progress;
        }
        if ((i & 4) != 0) {
            z = identificationCitizenshipState.isLoading;
        }
        identificationCitizenshipState.getClass();
        // Both checks throw when the result would hold a null field, for example mask 0 with a
        // null list.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(identificationProgress, "progress");
        return new IdentificationCitizenshipState(list, identificationProgress, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentificationCitizenshipState)) {
            return false;
        }
        IdentificationCitizenshipState identificationCitizenshipState = (IdentificationCitizenshipState) obj;
        return Intrinsics.areEqual(this.items, identificationCitizenshipState.items) && Intrinsics.areEqual(this.progress, identificationCitizenshipState.progress) && this.isLoading == identificationCitizenshipState.isLoading;
    }

    public final int hashCode() {
        // Uses the usual base-31 combination: (items.hashCode()*31 + progress.hashCode())*31 +
        // Boolean.hashCode(isLoading).
        return Boolean.hashCode(this.isLoading) + ((this.progress.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IdentificationCitizenshipState(items=");
        sb.append(this.items);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", isLoading=");
        return StringHelper.appendBoolString(sb, this.isLoading, ")");
    }
}
