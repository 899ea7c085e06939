/*
 * Writes a stream to a file in the named public external storage directory, replacing any file
 * with the same name. The caller keeps ownership of inputStream, which is not closed here.
 */
package app.storage;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.resources.CoroutineLaunchers;

public final class ExternalStorageStreamSaver implements StreamSaver {

    @Override
    public final void save(InputStream inputStream, String directory, String fileName) {
        try {
            File downloadFolder = Environment.getExternalStoragePublicDirectory(directory);

            File file = new File(downloadFolder, fileName);

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Copies in 16 KiB chunks. If the directory is missing, opening the file fails and
                // that exception is rethrown unchanged.
                CoroutineLaunchers.copy(inputStream, fileOutputStream, 16 * 1024);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
