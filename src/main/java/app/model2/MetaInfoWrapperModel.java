/*
 * Value pairing a collection with a total count; equality and hashing need both to match.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class MetaInfoWrapperModel {
    public final Object data;
    public final long total;

    /**
     * total comes first in the parameter list, and the collection is stored in data as a plain
     * Object.
     */
    public MetaInfoWrapperModel(long total, Collection collection) {
        this.data = collection;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaInfoWrapperModel)) {
            return false;
        }
        MetaInfoWrapperModel metaInfoWrapperModel = (MetaInfoWrapperModel) obj;
        return Intrinsics.areEqual(this.data, metaInfoWrapperModel.data) && this.total == metaInfoWrapperModel.total;
    }

    public final int hashCode() {
        Object obj = this.data;
        // Example: data null and total 5 give 0 * 31 + Long.hashCode(5) = 5.
        return Long.hashCode(this.total) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "MetaInfoWrapperModel(data=" + this.data + ", total=" + this.total + ')';
    }
}
