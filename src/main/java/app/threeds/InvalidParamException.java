/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package app.threeds;

public final class InvalidParamException extends RuntimeException {
    public InvalidParamException(String message) {
        super(message);
    }
}
