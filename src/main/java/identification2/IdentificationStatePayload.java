/*
 * A Payload carrying one non-null IdentificationState. Equality and hashCode come only from that
 * state, so two payloads holding equal states compare equal.
 */
package identification2;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationStatePayload implements Payload {
    public final IdentificationState state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IdentificationStatePayload) && Intrinsics.areEqual(this.state, ((IdentificationStatePayload) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(state=" + this.state + ")";
    }

    public IdentificationStatePayload(IdentificationState state) {
        // A null state is rejected at construction, which keeps hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
