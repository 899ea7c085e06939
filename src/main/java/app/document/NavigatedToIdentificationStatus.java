/*
 * A ConfirmationStep that carries one non-null IdentificationState, with equality, hashing and
 * text form all derived from that state alone.
 */
package app.document;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigatedToIdentificationStatus implements ConfirmationStep {
    public final @NotNull IdentificationState identificationState;

    public NavigatedToIdentificationStatus(@NotNull IdentificationState identificationState) {
        // Rejects null at construction, so equals, hashCode and toString can use the field without
        // null checks.
        Intrinsics.checkNotNullParameter(identificationState, "identificationState");
        this.identificationState = identificationState;
    }

    public boolean equals(final @Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToIdentificationStatus)) {
            return false;
        } else if (!Intrinsics.areEqual(this.identificationState, ((NavigatedToIdentificationStatus) other).identificationState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Delegates to the state's hash, so it agrees with equals as long as IdentificationState's
        // own equals and hashCode agree.
        return this.identificationState.hashCode();
    }

    public @NotNull String toString() {
        return "NavigatedToIdentificationStatus(identificationState=" + this.identificationState + ')';
    }
}
