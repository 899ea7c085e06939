/*
 * Verification result carrying an error message resource; equality and hash depend only on that
 * message.
 */
package app.orders3;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core_utils.StringResource;

public final class ShowedErrorMessage implements WorkTimeSheetVerificationResult {

    public final StringResource message;

    /**
     * Takes the int-resource variant but stores it under the general StringResource type. Unlike
     * the other result constructors here, it performs no null check on the argument.
     */
    public ShowedErrorMessage(final StringResource.IntResource message) {
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowedErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ShowedErrorMessage)o).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowedErrorMessage(message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
