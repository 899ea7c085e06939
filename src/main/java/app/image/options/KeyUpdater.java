package app.image.options;

import java.security.MessageDigest;

/**
 * Writes the key and the value of an {@link Option} into a {@link MessageDigest}.
 */
public interface KeyUpdater {
    /**
     * Called with the option's key bytes, its value and a {@link MessageDigest}.
     *
     * @param keyBytes The option key encoded as UTF-8.
     * @param value The value to be stored in the cache key.
     * @param messageDigest The {@link MessageDigest} to be updated with the cache key information.
     */
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
