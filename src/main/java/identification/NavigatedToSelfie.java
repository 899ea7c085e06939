/*
 * A navigation event that moves on to the selfie step, carrying the IdentificationParams it needs.
 * Two events are equal when their params are equal, and the hash is the params' hash.
 */
package identification;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToSelfie implements PassportEvent {
    public final IdentificationParams identificationParams;

    /**
     * The params are not null-checked. areEqual in equals tolerates null, while hashCode calls
     * identificationParams.hashCode() directly.
     */
    public NavigatedToSelfie(IdentificationParams identificationParams) {
        this.identificationParams = identificationParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToSelfie)) {
            return false;
        }
        NavigatedToSelfie that = (NavigatedToSelfie) other;
        if (!Intrinsics.areEqual(this.identificationParams, that.identificationParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only identificationParams.
        return this.identificationParams.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToSelfie(identificationParams=" + this.identificationParams + ")";
    }
}
