/*
 * Contract for writing an input stream to a named file in a directory.
 */
package app.storage;

import java.io.InputStream;

public interface StreamSaver {
    void save(InputStream inputStream, String directory, String fileName);
}
