/*
 * Document state that wraps an identification state. equals, hashCode and toString all defer to
 * the wrapped state, so two instances are equal exactly when their wrapped states are equal.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

public final class IdentificationInProgress implements DocumentState {
    public final IdentificationState identificationState;

    public IdentificationInProgress(IdentificationState identificationState) {
        this.identificationState = identificationState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentificationInProgress)) {
            return false;
        }
        // areEqual accepts null on either side, so two instances that both wrap null compare as
        // equal.
        return Intrinsics.areEqual(this.identificationState, ((IdentificationInProgress) o).identificationState);
    }

    @Override
    public int hashCode() {
        return this.identificationState.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IdentificationInProgress(identificationState=");
        sb.append(this.identificationState);
        sb.append(")");
        return sb.toString();
    }
}
