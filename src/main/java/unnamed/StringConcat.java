package unnamed;

/** String building helpers of the shrunk code: the calls it folded string templates into. */
public final class StringConcat {
    private StringConcat() {
    }

    /** A builder holding prefix, number and suffix, for the caller to append to. */
    public static StringBuilder start(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends the value and the suffix to the builder and returns the text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
