/*
 * A marker interface with no methods, shared by the passport navigation events.
 */
package identification;

public interface PassportEvent {
}
