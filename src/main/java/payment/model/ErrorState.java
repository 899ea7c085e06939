/*
 * A SessionHolder state that carries the RuntimeException that caused it, exposed as a Throwable
 * field.
 */
package payment.model;

public final class ErrorState extends SessionHolder {
    public ErrorState(RuntimeException cause) {
        this.cause = cause;
    }
    public final Throwable cause;
}
