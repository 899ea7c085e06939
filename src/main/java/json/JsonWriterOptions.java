package json;

import java.io.IOException;

/**
 * JSON serialization options.
 */
public final class JsonWriterOptions {

	public final boolean htmlSafe;

	public final JsonStringFilter nameEscaper;

	public final JsonStringFilter valueEscaper;

	public final JsonEscaper escaper;

	/**
	 * Default options.
	 */
	public static final JsonWriterOptions DEFAULT = new JsonWriterOptions(0);

	static {
		// Further option sets are built but not kept.
		new JsonWriterOptions(-1);
		new JsonWriterOptions(2);
	}

	/**
	 * Creates options from a bit mask.
	 *
	 * @param options Flag bits 0x01, 0x02, 0x04, 0x08 and 0x10.
	 */
	public JsonWriterOptions(final int options) {
		// Each flag is tested on its own bit. For example, options 0x05 gives ESCAPE_BASIC for
		// names and values and ESCAPE_UNICODE as escaper, while 0 gives ESCAPE_STRUCTURAL for both
		// and ESCAPE_UNICODE.
		final boolean omitComma = (options & 0x0001) == 0;
		final boolean ascii = (options & 0x0002) == 0;
		final boolean plain = (options & 0x0008) > 0;
		htmlSafe = (options & 0x0010) > 0;
		nameEscaper = (options & 0x0004) == 0 ? JsonChars.ESCAPE_STRUCTURAL :
			plain ? JsonChars.ESCAPE_PLAIN : JsonChars.ESCAPE_BASIC;
		valueEscaper = omitComma ? JsonChars.ESCAPE_STRUCTURAL :
			plain ? JsonChars.ESCAPE_PLAIN : JsonChars.ESCAPE_BASIC;
		escaper = ascii ? JsonChars.ESCAPE_UNICODE : JsonChars.ESCAPE_HTML;
	}

	public final void writeString(final StringBuilder sb, final String value) throws IOException {
		// nameEscaper decides quoting for every string. A quoted null becomes two quotes with
		// nothing between them. An unquoted null appends the text null.
		if (nameEscaper.needsQuoting(value)) {
			sb.append('"');
			if (value != null) {
				escaper.escape(sb, value);
			}
			sb.append('"');
		} else {
			sb.append(value);
		}
	}

}
