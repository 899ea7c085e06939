package app.image.options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

/**
 * Reads the type of an image with the given parser.
 */
public interface TypeReader {
    /** Returns the {@link ImageHeaderParser$ImageType} read with the given parser. */
    ImageHeaderParser$ImageType readType(ImageTypeParser parser) throws IOException;
}
