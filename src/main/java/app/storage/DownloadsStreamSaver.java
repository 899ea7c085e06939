/*
 * Saves a stream as a new entry in the shared Downloads collection through MediaStore. save
 * describes the file with a relative path, a display name and a MIME type guessed from the
 * extension, then inserts that row. It opens an output stream on the returned Uri and copies the
 * input into it.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import bi.FileNames;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import app.resources.CoroutineLaunchers;

public final class DownloadsStreamSaver implements StreamSaver {

    public final Context context;

    public DownloadsStreamSaver(Context context) {
        this.context = context;
    }

    @Override
    public final void save(InputStream inputStream, String directory, String fileName) {
        try {
            ContentValues contentValues = new ContentValues();

            // The trailing separator marks the directory as a folder path under Downloads.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + File.separator);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNames.getExtension(fileName)));

            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

            if (uri == null) {
                throw new IllegalStateException("Unable to insert contentValues".toString());
            }

            // Both streams are closed here, the output first, even when the output is null or the
            // copy fails; the caller's input stream is consumed and closed.
            try (inputStream; OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (outputStream == null) {
                    throw new IllegalStateException("Unable to get outputStream".toString());
                }

                // Copies in 8 KiB chunks.
                CoroutineLaunchers.copy(inputStream, outputStream, 8 * 1024);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; throwing its result only ends the method, and the
            // original exception, checked or not, reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
