/*
 * Types that append their own JSON text to a given buffer.
 */
package json;

import java.io.IOException;

public interface JsonWritable {

	void writeJson(StringBuilder sb) throws IOException;

}
