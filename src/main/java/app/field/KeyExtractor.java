/*
 * Derives the key under which a phone metadata record is stored or routed.
 */
package app.field;

import app.phone.metadata.f_2;

public interface KeyExtractor {
    Object extractKey(f_2 phoneMetadata);
}
