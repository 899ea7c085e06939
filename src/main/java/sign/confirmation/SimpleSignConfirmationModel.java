/*
 * Immutable pair of a non-null token and a code length, compared and hashed by both fields.
 */
package sign.confirmation;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleSignConfirmationModel {
    public final String token;

    public final int codeLength;

    public SimpleSignConfirmationModel(String token, int codeLength) {
        super();
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.codeLength = codeLength;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleSignConfirmationModel)) {
            return false;
        }
        SimpleSignConfirmationModel that = (SimpleSignConfirmationModel) other;
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        return this.codeLength == that.codeLength;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns codeLength unchanged, so a length of 6 adds 6 to the token hash
        // times 31. The constructor's check guarantees token is non-null here.
        return Integer.hashCode(this.codeLength) + this.token.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "SimpleSignConfirmationModel(token=" + this.token + ", codeLength=" + this.codeLength + ")";
    }
}
