package app.image.options;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * A {@link FileEncoder} that also reports the {@link EncodeStrategy} for the given options.
 */
public interface EncoderOption extends FileEncoder {
    /**
     * Returns the {@link EncodeStrategy} to use with the given options.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
