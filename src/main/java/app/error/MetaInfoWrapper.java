/*
 * Pairs a data payload with two paging numbers, lastPage and total, as a value with field-wise
 * equality.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class MetaInfoWrapper {
    public final Object data;
    public final int lastPage;
    public final int total;

    /**
     * Argument order differs from field order: the two counts come first and data comes last.
     */
    public MetaInfoWrapper(int lastPage, int total, Object data) {
        this.data = data;
        this.lastPage = lastPage;
        this.total = total;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetaInfoWrapper)) {
            return false;
        }
        MetaInfoWrapper metaInfoWrapper = (MetaInfoWrapper) other;
        // data is compared null-aware, so two wrappers with null data and equal counts are equal.
        return Intrinsics.areEqual(this.data, metaInfoWrapper.data)
                && this.lastPage == metaInfoWrapper.lastPage
                && this.total == metaInfoWrapper.total;
    }

    public final int hashCode() {
        // Null data hashes as 0. Example: data null, lastPage 2 and total 5 give (0*31+2)*31+5 =
        // 67.
        int result = this.data == null ? 0 : this.data.hashCode();
        result = ((result * 31)
                        + Integer.hashCode(this.lastPage))
                * 31;
        result = result + Integer.hashCode(this.total);
        return result;
    }

    public final String toString() {
        return "MetaInfoWrapper(data=" + this.data + ", lastPage=" + this.lastPage + ", total=" + this.total + ')';
    }
}
