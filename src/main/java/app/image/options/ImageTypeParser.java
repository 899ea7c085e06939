package app.image.options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import k4.h_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the type and the orientation of an image from a stream or a buffer.
 */
public interface ImageTypeParser {
    /** Returns the {@link ImageHeaderParser$ImageType} of the given data. */
    ImageHeaderParser$ImageType getType(InputStream buffer) throws IOException;
    /**
     * Same as the stream overload, for data already held in a buffer.
     */
    ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;
    int getOrientation(InputStream is, h_2 byteArrayPool) throws IOException;
    /**
     * Same as the stream overload, reading the orientation from a buffer.
     */
    int getOrientation(ByteBuffer buffer, h_2 byteArrayPool) throws IOException;
}
