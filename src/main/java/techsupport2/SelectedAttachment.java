/*
 * Immutable value describing one file picked for a new ticket: an id, a display name, a size in
 * bytes and a content Uri. The constructor rejects a null id, name or Uri. equals compares all
 * four fields, and hashCode mixes the same four, so equal objects always hash alike.
 */
package techsupport2;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;

public final class SelectedAttachment {
    public final String fileId;
    public final String fileName;
    public final long fileSize;
    public final Uri uri;

    /**
     * The parameter order (size, Uri, id, name) differs from the field order, and TicketReducer
     * passes values in this parameter order.
     */
    public SelectedAttachment(long fileSize, Uri uri, String fileId, String fileName) {
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedAttachment)) {
            return false;
        }
        SelectedAttachment selectedAttachment = (SelectedAttachment) obj;
        return Intrinsics.areEqual(this.fileId, selectedAttachment.fileId) && Intrinsics.areEqual(this.fileName, selectedAttachment.fileName) && this.fileSize == selectedAttachment.fileSize && Intrinsics.areEqual(this.uri, selectedAttachment.uri);
    }

    public final int hashCode() {
        // Folds in fileId, then fileName, then fileSize, with 31 passed to each helper as the
        // multiplier, and adds the Uri hash last.
        return this.uri.hashCode() + HashCombiner.hashLong(this.fileSize, h7_2.c(this.fileName, this.fileId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "SelectedAttachment(fileId=" + this.fileId + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", uri=" + this.uri + ")";
    }
}
