package app.field;

/**
 * Turns a field key into the name its value is stored under.
 */
public interface KeyFormatter {
    String format(Object key);
}
