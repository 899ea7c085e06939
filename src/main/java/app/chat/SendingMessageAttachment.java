/*
 * Value type for a file attached to an outgoing message: code, file name, size and content URI.
 * Equality compares all four fields and the hash is built from all four.
 */
package app.chat;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;

public final class SendingMessageAttachment {
    public final String code;
    public final String fileName;
    public final long fileSize;
    public final Uri uri;

    /**
     * The parameters come in a different order from the fields: size first, then uri, code and
     * name. Callers must pass the strings in the order code, then name.
     */
    public SendingMessageAttachment(long l, Uri uri2, String str, String str2) {
        // Rejects a null code, name or URI, so equals and hashCode never see null.
        Intrinsics.checkNotNullParameter(str, "code");
        Intrinsics.checkNotNullParameter(str2, "fileName");
        Intrinsics.checkNotNullParameter(uri2, "uri");
        this.code = str;
        this.fileName = str2;
        this.fileSize = l;
        this.uri = uri2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendingMessageAttachment)) {
            return false;
        }
        SendingMessageAttachment attachment = (SendingMessageAttachment)other;
        if (!Intrinsics.areEqual(this.code, attachment.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, attachment.fileName)) {
            return false;
        }
        // Size is a primitive long and is compared by value.
        if (this.fileSize != attachment.fileSize) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, attachment.uri);
    }

    @Override
    public int hashCode() {
        // Folds code, file name and size into the running hash, then adds the URI hash last.
        return this.uri.hashCode() + HashCombiner.combine(this.fileSize, h7_2.c(this.fileName, this.code.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SendingMessageAttachment(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", fileName=");
        stringBuilder.append(this.fileName);
        stringBuilder.append(", fileSize=");
        stringBuilder.append(this.fileSize);
        stringBuilder.append(", uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
