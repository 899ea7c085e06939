/*
 * Unchecked exception that carries only a message to RuntimeException.
 */
package app.error2;

public final class ValidationException extends RuntimeException {
    public ValidationException(String str) {
        super(str);
    }
}
