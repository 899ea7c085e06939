/*
 * Serializes arbitrary values to JSON by choosing a serializer for each runtime class from a
 * shared registry. writeValue first looks for an exact class match, then picks a serializer by
 * kind and records the choice, so each class is resolved only once. The static block fills the
 * registry before any lookup. It adds exact entries for strings, numbers, dates, booleans and
 * primitive arrays, then an ordered list of supertypes that are tried in turn.
 */
package json;

import app.config.CacheDao;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Json {

	/**
	 * Default options.
	 */
	public static final JsonWriterOptions defaultOptions = JsonWriterOptions.DEFAULT;

	/**
	 * A simple table with default serializers.
	 */
	public static final si.d_2 registry = new si.d_2();

	/**
	 * Shared cache instance.
	 */
	public static final CacheDao cache = new CacheDao(10);

	/**
	 * Escapes JSON String.
	 *
	 * @param value String to process.
	 * @return Escaped string.
	 */
	public static String escape(final String value) {
		String text = null;
		// Null gives null back; otherwise the default options' escaper appends the escaped text
		// with no surrounding quotes.
		if (value != null) {
			final StringBuilder sb = new StringBuilder();
			defaultOptions.escaper.escape(sb, value);
			text = sb.toString();
		}
		return text;
	}

	public static void writeValue(final Object value, final StringBuilder sb, final JsonWriterOptions opts)
			throws IOException {
		if (value == null) {
			sb.append("null");
		} else {
			final Class<?> cls = value.getClass();
			final si.d_2 reg = registry;
			si.e_2 ser = reg.a.get(cls); 
			if (ser == null) {
				if (!cls.isArray()) {
					final Class<?> clazz = value.getClass();
					final List<si.c_2> queue = reg.b;
					// The first assignable entry wins, so list order sets priority. A JsonArray is
					// both a List and a JsonStreamWritable, and it matches the JsonStreamWritable
					// entry before it could reach Iterable.
					for (final si.c_2 qd : queue) {
						if (qd.a.isAssignableFrom(clazz)) {
							ser = qd.b;
							break;
						} else {
							ser = null;
						}
					}
					if (ser == null) {
						ser = si.d_2.j; // default serializer
					}
				} else {
					ser = si.d_2.k; // array serializer
				}
				// Later values of this exact class then hit the map directly.
				reg.a(ser, cls);
			}
			ser.a(value, sb, opts);
		}
	}

	static {
		final si.d_2 reg = registry;
		reg.a = new ConcurrentHashMap<>();
		reg.b = new LinkedList<>();
		reg.a(new si.b_2(9), String.class);
		reg.a(new si.b_2(0), Double.class);
		reg.a(new si.b_2(1), Date.class);
		reg.a(new si.b_2(2), Float.class);
		final si.a_2 l = si.d_2.l;
		reg.a(l, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class, BigDecimal.class);
		reg.a(l, Boolean.class);
		reg.a(new si.b_2(3), int[].class);
		reg.a(new si.b_2(4), short[].class);
		reg.a(new si.b_2(5), long[].class);
		reg.a(new si.b_2(6), float[].class);
		reg.a(new si.b_2(7), double[].class);
		reg.a(new si.b_2(8), boolean[].class);
		reg.b(JsonStreamWritable.class, si.d_2.d);
		reg.b(JsonWritable.class, si.d_2.c);
		reg.b(JsonSerializable.class, si.d_2.e);
		reg.b(JsonStringable.class, si.d_2.f);
		reg.b(Map.class, si.d_2.i);
		reg.b(Iterable.class, si.d_2.g);
		reg.b(Enum.class, si.d_2.h);
		reg.b(Number.class, l);
	}
}
