package app.image.options;

import java.io.File;

/**
 * Writes a value to a file.
 */
public interface FileEncoder {
    /**
     * Writes the given value to the given file.
     *
     * @param value The value to write.
     * @param file The File to write the data to.
     * @param options The options to apply when encoding.
     */
    boolean encode(Object value, File file, Options options);
}
