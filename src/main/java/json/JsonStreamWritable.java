/*
 * Adds an options-taking writeJson to the default-options one it inherits.
 */
package json;

import java.io.IOException;

public interface JsonStreamWritable extends JsonWritable {

	void writeJson(StringBuilder sb, JsonWriterOptions opts) throws IOException;

}
