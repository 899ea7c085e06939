/*
 * A memberless type shared by the EMPTY, RESET and state payloads.
 */
package identification2;

public interface Payload {
}
