/*
 * Holds the passport screen state: the identification progress shown in the toolbar and the list
 * of items shown by the adapter. Equality, hashing and text form are all computed from these two
 * fields. PassportViewModel builds the first instance, and ModelWatcherCollector passes each state
 * on to the fragment's model watcher.
 */
package identification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

public final class IdentificationPassportState {
    public final IdentificationProgress identificationProgress;
    public final List items;

    public IdentificationPassportState(
            IdentificationProgress identificationProgress,
            List items) {
        // Only items is null-checked. identificationProgress may be null here, but hashCode later
        // dereferences it.
        Intrinsics.checkNotNullParameter(items, "items");
        this.identificationProgress = identificationProgress;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentificationPassportState)) {
            return false;
        }
        IdentificationPassportState that = (IdentificationPassportState) other;
        IdentificationProgress progress = that.identificationProgress;
        if (!Intrinsics.areEqual(this.identificationProgress, progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * progressHash + itemsHash. For example, a progress hash of 2 and an items
        // hash of 5 give 67.
        int result = this.identificationProgress.hashCode();
        result = result * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IdentificationPassportState(identificationProgress=" + this.identificationProgress + ", items=" + this.items + ")";
    }
}
