/*
 * ConfirmationResult variant that wraps a SimpleSignConfirmationModel and compares, hashes and
 * prints by that one value.
 */
package sign.confirmation;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements ConfirmationResult {
    public final SimpleSignConfirmationModel data;

    /**
     * data is not null-checked, but hashCode calls data.hashCode(), so a null data breaks hashing
     * while equals still handles it.
     */
    public Success(SimpleSignConfirmationModel data) {
        super();
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success that = (Success) other;
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
