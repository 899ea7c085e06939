/*
 * Checked exception that keeps a message and its underlying cause together.
 */
package app.error4;

public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
