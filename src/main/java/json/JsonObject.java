/*
 * Hash map that writes itself as a JSON object through si.d_2.i, the serializer registered for
 * Map. String-returning methods go through toJson and buffer methods go through writeMap. Methods
 * without an options argument use Json.defaultOptions.
 */
package json;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class JsonObject extends HashMap implements JsonSerializable, JsonStreamWritable {

	@SuppressWarnings("checkstyle:ConstantName")
	public static final int NO_KIND = 0x000; // NOPMD

	/**
	 * Generic toJson method.
	 *
	 * @param map Object to serialize.
	 * @param opts Serialization options.
	 * @return Serialized string.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static String toJson(final Map map, final JsonWriterOptions opts) {
		final StringBuilder builder = new StringBuilder();
		// An IOException is dropped, and whatever was appended before it is returned.
		try {
			writeMap(map, builder, opts);
		} catch (IOException e) {

		}
		return builder.toString();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void writeMap(final Map m, final StringBuilder sb, final JsonWriterOptions opts) throws IOException {
		// A null map writes the literal null rather than throwing.
		if (m == null) {
			sb.append("null");
		} else {
			si.d_2.i.a(m, sb, opts);
		}
	}

	@Override
	public final String toJson(final JsonWriterOptions opts) {
		// Gives the same text as toString, but with the caller's options.
		return toJson(this, opts);
	}

	@Override
	public final String toJsonString() {
		final JsonWriterOptions opts = Json.defaultOptions;
		return toJson(this, opts);
	}

	@Override
	public final void writeJson(final StringBuilder sb, final JsonWriterOptions opts) throws IOException {
		writeMap(this, sb, opts);
	}

	@Override
	public final String toString() {
		final JsonWriterOptions opts = Json.defaultOptions;
		return toJson(this, opts);
	}

	@Override
	public final void writeJson(final StringBuilder sb) throws IOException {
		final JsonWriterOptions opts = Json.defaultOptions;
		writeMap(this, sb, opts);
	}

	public JsonObject() {
	}

	/**
	 * Copies the given map's entries; a null map throws.
	 */
	public JsonObject(final Map map) {
		super(map);
	}

}
