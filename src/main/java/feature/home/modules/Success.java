/*
 * LoadResult wrapping loaded data of any type, which may be null. Equality and hash follow the
 * data, so two Success objects with equal data are equal.
 */
package feature.home.modules;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements LoadResult {
    public final Object data;

    public Success(Object obj) {
        this.data = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return Intrinsics.areEqual(this.data, success.data);
    }

    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0, which matches equals, where two null payloads compare equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
