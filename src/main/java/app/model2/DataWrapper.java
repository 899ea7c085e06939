/*
 * Value holder for one nullable object, with equality, hashing and toString all delegated to that
 * object.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class DataWrapper {
    public final Object data;

    public DataWrapper(Object data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(data, ((DataWrapper) obj).data);
    }

    public final int hashCode() {
        Object obj = data;
        // A null data hashes to 0, matching equals, under which two wrappers of null compare
        // equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "DataWrapper(data=" + data + ')';
    }
}
