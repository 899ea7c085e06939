/*
 * Declares one shared instance implementing the memberless SessionsFeature interface.
 */
package app.sessions;

public final class DefaultSessionsFeature implements SessionsFeature {
    public static final DefaultSessionsFeature instance = new DefaultSessionsFeature();
}
