/*
 * Immutable value holding one attachment's file id, name, size, MIME type, URL and status, with
 * equality, hashing and a readable string over all six fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;

import app.status.AttachmentStatus;

public final class AttachmentModel {
    public final AttachmentStatus attachmentStatus;
    public final String fileId;
    public final String fileName;
    public final long fileSize;
    public final String mimeType;
    public final String url;

    public AttachmentModel(String fileId, String fileName, long fileSize, String mimeType, String url, AttachmentStatus attachmentStatus) {
        // fileId, mimeType and url are required; checkNotNullParameter throws at construction if
        // any of them is null, while fileName and attachmentStatus may be null.
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(url, "url");
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.url = url;
        this.attachmentStatus = attachmentStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentModel)) {
            return false;
        }
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        // Two models are equal when all six fields match; strings and status compare with
        // areEqual, which treats two nulls as equal, and fileSize compares by value.
        return Intrinsics.areEqual(this.fileId, attachmentModel.fileId) && Intrinsics.areEqual(this.fileName, attachmentModel.fileName) && this.fileSize == attachmentModel.fileSize && Intrinsics.areEqual(this.mimeType, attachmentModel.mimeType) && Intrinsics.areEqual(this.url, attachmentModel.url) && Intrinsics.areEqual(this.attachmentStatus, attachmentModel.attachmentStatus);
    }

    public final int hashCode() {
        // The hash is built from the same six fields that equals compares, so equal models hash
        // alike; a null attachmentStatus contributes 0, and fileId is dereferenced directly,
        // relying on its non-null check.
        return (this.attachmentStatus == null ? 0 : this.attachmentStatus.hashCode()) + h7_2.c(this.url, h7_2.c(this.mimeType, HashCombiner.ofLong(this.fileSize, h7_2.c(this.fileName, this.fileId.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Lists every field in declaration order; null fields print as the text null.
        return "AttachmentModel(fileId=" + this.fileId + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", mimeType=" + this.mimeType + ", url=" + this.url + ", attachmentStatus=" + this.attachmentStatus + ')';
    }
}
