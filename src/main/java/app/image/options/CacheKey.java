package app.image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Implementations are compared through equals and hashCode as well as through the digest, so the
 * three must stay consistent.
 */
public interface CacheKey {
    /** The charset used to convert strings to bytes. */
    Charset UTF_8 = Charset.forName("UTF-8");

    /** Adds all uniquely identifying information to the given digest. */
    void updateDigest(MessageDigest digest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
