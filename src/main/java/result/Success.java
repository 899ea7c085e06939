/*
 * LoadResult carrying a loaded list. Equality and the hash delegate to that list.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Success implements LoadResult {
    /**
     * Declared as Object, although the only constructor accepts a List.
     */
    public final Object value;

    public Success(List value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Success)) {
            return false;
        }

        Success that = (Success) other;
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Success(value=" + value + ")";
    }
}
