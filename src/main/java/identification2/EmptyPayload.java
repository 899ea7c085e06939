/*
 * A Payload with no state, shared through the single EMPTY instance.
 */
package identification2;

public final class EmptyPayload implements Payload {
    public static final EmptyPayload EMPTY = new EmptyPayload();
}
