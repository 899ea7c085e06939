/*
 * Empty interface that declares no members, so implementers have nothing to provide.
 */
package app.tickets;

public interface TicketsMarker {
}
