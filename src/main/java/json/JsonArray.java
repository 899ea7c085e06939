/*
 * Array list that writes itself as JSON through si.d_2.g, the serializer the registry also uses
 * for Iterable values. Methods without an options argument use Json.defaultOptions, so toString
 * gives the same text as toJsonString.
 */
package json;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array.
 */
public final class JsonArray extends ArrayList implements List, JsonSerializable, JsonStreamWritable {
	@Override
	public final String toJson(final JsonWriterOptions opts) {
		final StringBuilder builder = new StringBuilder();
		si.d_2.g.a(this,builder,opts);
		return builder.toString();
	}

	@Override
	public final String toJsonString() {
		final JsonWriterOptions opts = Json.defaultOptions;
		final StringBuilder builder = new StringBuilder();
		si.d_2.g.a(this,builder,opts);
		return builder.toString(); 
	}

	@Override
	public final void writeJson(final StringBuilder sb, final JsonWriterOptions opts) {
		si.d_2.g.a(this,sb,opts);
	}

	@Override
	public final String toString() {
		final JsonWriterOptions opts = Json.defaultOptions;
		final StringBuilder builder = new StringBuilder();
		si.d_2.g.a(this,builder,opts);
		return builder.toString();
	}

	@Override
	public final void writeJson(final StringBuilder sb) {
		final JsonWriterOptions opts = Json.defaultOptions;
		si.d_2.g.a(this,sb,opts);
	}

}
