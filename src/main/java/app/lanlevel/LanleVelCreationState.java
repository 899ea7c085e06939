/*
 * Immutable value holding one LoadingState, which alone decides its equality, hash code and text
 * form.
 */
package app.lanlevel;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.LoadingState;

public final class LanleVelCreationState {
    public final LoadingState loadingState;

    public LanleVelCreationState(LoadingState loadingState) {
        // Rejects null up front, which lets hashCode call loadingState.hashCode without guarding
        // against null.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.loadingState = loadingState;
    }

    /** Whether a card is being saved (the overlay blocks the screen meanwhile). */
    public final boolean isLoading() {
        return this.loadingState == LoadingState.LOADING;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanleVelCreationState)) {
            return false;
        }
        LanleVelCreationState lanleVelCreationState = (LanleVelCreationState) obj;
        // Enum constants are singletons, so comparing references is enough for equality.
        return this.loadingState == lanleVelCreationState.loadingState;
    }

    @Override
    public final int hashCode() {
        return this.loadingState.hashCode();
    }

    @Override
    public final String toString() {
        return "LanleVelCreationState(loadingState=" + this.loadingState + ")";
    }
}
