/*
 * Holds a file, a content resolver with a collection Uri and content values, an output stream and
 * capture metadata as final fields. Any of the first five may be null. metadata is never null,
 * because a missing one is replaced by an id-0 CaptureMetadata, and toString lists every field.
 */
package camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public final class OutputFileOptions {
  public final File file;
  public final ContentResolver contentResolver;
  public final Uri saveCollection;
  public final ContentValues contentValues;
  public final OutputStream outputStream;
  public final CaptureMetadata metadata;

  public OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues, OutputStream outputStream, CaptureMetadata metadata) {
    this.file = file;
    this.contentResolver = contentResolver;
    this.saveCollection = saveCollection;
    this.contentValues = contentValues;
    this.outputStream = outputStream;
    // A null metadata argument is replaced by new CaptureMetadata(0), so later code can read it
    // without a null check.
    this.metadata = metadata == null ? new CaptureMetadata(0) : metadata;
  }

  @Override
  public final String toString() {
      StringBuilder sb2 = new StringBuilder("OutputFileOptions{mFile=");
      // The Object casts select append(Object), so null fields print as null, as in
      // OutputFileOptions{mFile=null, mContentResolver=...}.
      sb2.append((Object) this.file);
      sb2.append(", mContentResolver=");
      sb2.append((Object) this.contentResolver);
      sb2.append(", mSaveCollection=");
      sb2.append((Object) this.saveCollection);
      sb2.append(", mContentValues=");
      sb2.append((Object) this.contentValues);
      sb2.append(", mOutputStream=");
      sb2.append((Object) this.outputStream);
      sb2.append(", mMetadata=");
      sb2.append(this.metadata);
      sb2.append("}");
      return sb2.toString();
  }
}
