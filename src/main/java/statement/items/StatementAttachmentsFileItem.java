/*
 * Row model for one attachment, holding display text for name and size, loading and delete flags,
 * and an optional Uri. The diff matches rows by file name and then compares every field, so a
 * change in loading state or size text redraws the same row instead of replacing it.
 */
package statement.items;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.orbit.unwrap.HashCombiner;
import app.ui.diff.DiffItem;

import com.google.android.gms.internal.measurement.h7_2;

public final class StatementAttachmentsFileItem implements DiffItem {
    public final String id;
    public final String fileName;
    public final String fileSize;
    public final boolean isLoading;
    public final boolean canDelete;
    public final Uri uri;

    /**
     * The trailing int is a bit mask of defaulted arguments: bit 16 forces canDelete to false and
     * bit 32 forces uri to null, whatever was passed. For example, i = 48 gives canDelete false
     * and uri null, while i = 0 keeps both arguments.
     */
    public StatementAttachmentsFileItem(String str, String fileName, String fileSize, boolean isLoading, boolean canDelete, Uri uri, int i) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        boolean canDelete2 = (i & 16) != 0 ? false : canDelete;
        uri = (i & 32) != 0 ? null : uri;
        this.id = str;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.isLoading = isLoading;
        this.canDelete = canDelete2;
        this.uri = uri;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // fileName is the row key, so two attachments with the same name count as the same row
        // even when their ids differ.
        return other instanceof StatementAttachmentsFileItem && Intrinsics.areEqual(((StatementAttachmentsFileItem) other).fileName, this.fileName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatementAttachmentsFileItem)) return false;
        StatementAttachmentsFileItem that = (StatementAttachmentsFileItem) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        if (!Intrinsics.areEqual(this.fileSize, that.fileSize)) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.canDelete != that.canDelete) return false;
        if (!Intrinsics.areEqual(this.uri, that.uri)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "StatementAttachmentsFileItem(id=" + this.id + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", isLoading=" + this.isLoading + ", canDelete=" + this.canDelete + ", uri=" + this.uri + ")";
    }

    @Override
    public final int hashCode() {
        // id and uri add 0 when null, in line with the null-tolerant checks in equals.
        String str = this.id;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        result = h7_2.c(this.fileName, result, 31);
        result = h7_2.c(this.fileSize, result, 31);
        result = HashCombiner.combineBoolean(this.isLoading, result, 31);
        result = HashCombiner.combineBoolean(this.canDelete, result, 31);
        result = result + (this.uri != null ? this.uri.hashCode() : 0);
        return result;
    }
}
