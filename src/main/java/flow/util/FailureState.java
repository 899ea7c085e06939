/*
 * A State variant that records the Throwable behind a failure.
 */
package flow.util;

public final class FailureState extends State {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        this.cause = cause;
    }
}
