package storage;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves the documents that the terms screens download; the DI graph hands it to the terms data source. */
public final class FileSaver {

    /** Copies the stream into the named public directory (e.g. Downloads) under the given file name. */
    public final File save(InputStream stream, String directory, String fileName) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(directory);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
