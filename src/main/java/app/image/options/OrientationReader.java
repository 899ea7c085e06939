package app.image.options;

import java.io.IOException;

/**
 * Reads the orientation of an image with the given parser.
 */
public interface OrientationReader {
    /**
     * Returns the orientation read with the given parser.
     */
    int readOrientation(ImageTypeParser parser) throws IOException;
}
