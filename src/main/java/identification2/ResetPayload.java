/*
 * A Payload with no state, shared through the single RESET instance.
 */
package identification2;

public final class ResetPayload implements Payload {
    public static final ResetPayload RESET = new ResetPayload();
}
