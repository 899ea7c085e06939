/*
 * Immutable screen state made of a loading status and the TIN text. Reducers replace it with a new
 * copy built through copy$default rather than changing it, and equals and hashCode use both
 * fields.
 */
package tin.editing;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.LoadingState;

public final class TinEditingState {
    public final LoadingState loadingState;
    public final String tin;

    public TinEditingState(LoadingState loadingState, String tin) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.loadingState = loadingState;
        this.tin = tin;
    }

    /**
     * Each set mask bit keeps the old field: bit 1 keeps the loading state and bit 2 keeps the
     * TIN. With mask 2, the state (NONE, "123") and LOADING give (LOADING, "123"). Whatever values
     * result must be non-null or the checks throw.
     */
    public static TinEditingState copy$default(TinEditingState tinEditingState, LoadingState loadingState, String tin, int mask) {
        if ((mask & 1) != 0) {
            loadingState = tinEditingState.loadingState;
        }
        if ((mask & 2) != 0) {
            tin = tinEditingState.tin;
        }
        tinEditingState.getClass();
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(tin, "tin");
        return new TinEditingState(loadingState, tin);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TinEditingState)) {
            return false;
        }
        TinEditingState tinEditingState = (TinEditingState) obj;
        if (this.loadingState != tinEditingState.loadingState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tin, tinEditingState.tin)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tin.hashCode() + (this.loadingState.hashCode() * 31);
    }

    public final String toString() {
        return "TinEditingState(loadingState=" + this.loadingState + ", tin=" + this.tin + ")";
    }
}
