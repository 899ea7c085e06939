package json;

/**
 * Simple interface for converting strings to appropriately escaped representation.
 */
public interface JsonEscaper {

    /**
     * Appends the escaped form of the given string, without surrounding quotes.
     *
     * @param sb      Buffer to append to
     * @param value It has been checked to make sure it's not null, to reduce some redundant checks.
     */
    void escape(StringBuilder sb, String value);
}
