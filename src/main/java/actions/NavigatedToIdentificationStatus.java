/*
 * AppState that carries an IdentificationState, checked for null on construction. Equality and
 * hashing delegate entirely to that IdentificationState, so two instances holding equal
 * identification states are interchangeable, for example as map keys. toString embeds the state's
 * own string form.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

public final class NavigatedToIdentificationStatus implements AppState {
    public final IdentificationState identificationState;

    /**
     * Fails immediately on a null argument, so every instance holds a non-null
     * identificationState.
     */
    public NavigatedToIdentificationStatus(IdentificationState identificationState) {
        Intrinsics.checkNotNullParameter(identificationState, "identificationState");
        this.identificationState = identificationState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToIdentificationStatus)) {
            return false;
        }

        NavigatedToIdentificationStatus that = (NavigatedToIdentificationStatus) other;
        if (!Intrinsics.areEqual(identificationState, that.identificationState)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Equal to the wrapped state's hash, which keeps it consistent with equals.
        return identificationState.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToIdentificationStatus(identificationState=" + identificationState + ")";
    }
}
