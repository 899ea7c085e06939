/*
 * Immutable value holding a picked file's name, size, content Uri and MIME type. equals and
 * hashCode cover the same four fields, so two instances built from equal values behave as one key
 * in maps and sets.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.orbit.unwrap.HashCombiner;

public final class PickedFileInfo {
    public final String fileName;
    public final long fileSize;
    public final Uri uri;
    public final String mimeType;

    /**
     * Arguments come in the order size, Uri, name, MIME type, which differs from the field order,
     * so callers must pass them in this order.
     */
    public PickedFileInfo(long fileSize, Uri uri, String fileName, String mimeType) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PickedFileInfo)) return false;
        PickedFileInfo that = (PickedFileInfo) o;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        if (this.fileSize != that.fileSize) return false;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "PickedFileInfo(fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", uri=" + this.uri + ", mimeType=" + this.mimeType + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps; only mimeType is treated as nullable here.
        int result = this.fileName.hashCode() * 31;
        result = HashCombiner.combineLong(this.fileSize, result, 31);
        result = (result + this.uri.hashCode()) * 31;
        String str = this.mimeType;
        result += (str == null ? 0 : str.hashCode());
        return result;
    }
}
