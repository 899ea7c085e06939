/*
 * Immutable description of a file for upload: an id, file name, size and content Uri, all required
 * to be non-null. Equality and hashing cover all four fields.
 */
package statements.items;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;

public final class UploadFileInfo {
    public final String id;
    public final String fileName;
    public final long fileSize;
    public final Uri uri;

    /**
     * The parameter order differs from the field order: fileSize and uri come first, then id and
     * fileName.
     */
    public UploadFileInfo(long fileSize, Uri uri, String id, String fileName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.id = id;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFileInfo)) {
            return false;
        }
        UploadFileInfo uploadFileInfo = (UploadFileInfo) obj;
        return Intrinsics.areEqual(this.id, uploadFileInfo.id) && Intrinsics.areEqual(this.fileName, uploadFileInfo.fileName) && this.fileSize == uploadFileInfo.fileSize && Intrinsics.areEqual(this.uri, uploadFileInfo.uri);
    }

    @Override
    public final int hashCode() {
        int hash = h7_2.c(this.fileName, this.id.hashCode() * 31, 31);
        // Seeds the hash with id, passes fileName to h7_2.c, folds in fileSize through
        // HashCombiner.combineLong and adds the uri hash last.
        return this.uri.hashCode() + HashCombiner.combineLong(this.fileSize, hash, 31);
    }

    @Override
    public final String toString() {
        return "UploadFileInfo(id=" + this.id + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", uri=" + this.uri + ")";
    }
}
