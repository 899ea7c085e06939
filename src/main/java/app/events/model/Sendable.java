/*
 * Marker for queued items; the sender handles only Event and PropertyEvent.
 */
package app.events.model;

public interface Sendable
{
}
