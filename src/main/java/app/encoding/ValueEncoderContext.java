/*
 * Single-value counterpart of ObjectEncoderContext: it writes a string or a boolean and returns a
 * context for chaining.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {

    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
