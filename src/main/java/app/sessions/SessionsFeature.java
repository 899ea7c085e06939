/*
 * Marker interface with no members, implemented by DefaultSessionsFeature.
 */
package app.sessions;

public interface SessionsFeature {
}
