/*
 * A State variant holding the Throwable of a final failure.
 */
package flow.util;

public final class FinalFailureState extends State {
    public final Throwable cause;

    public FinalFailureState(Throwable finalException) {
        this.cause = finalException;
    }
}
