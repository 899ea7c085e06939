/*
 * Marker interface with no members, implemented by the identification events.
 */
package app.identification.country;

public interface IdentificationEvent {
}
