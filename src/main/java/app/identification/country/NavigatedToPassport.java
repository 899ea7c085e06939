/*
 * Event that carries the IdentificationParams for the passport step. equals, hashCode and toString
 * all delegate to those params, so two events with equal params compare equal.
 */
package app.identification.country;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;

public final class NavigatedToPassport implements IdentificationEvent {
    public final IdentificationParams identificationParams;

    public NavigatedToPassport(IdentificationParams identificationParams) {
        // Params are stored without a null check, but hashCode calls params.hashCode() directly
        // and so needs a non-null value.
        this.identificationParams = identificationParams;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToPassport)) {
            return false;
        }
        return Intrinsics.areEqual(this.identificationParams, ((NavigatedToPassport) obj).identificationParams);
    }

    public final int hashCode() {
        return this.identificationParams.hashCode();
    }

    public final String toString() {
        return "NavigatedToPassport(identificationParams=" + this.identificationParams + ")";
    }
}
