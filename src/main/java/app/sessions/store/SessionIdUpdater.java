/*
 * Memberless type used for Mapper's updater field; SessionIdUpdaterThread implements it.
 */
package app.sessions.store;

public interface SessionIdUpdater {
}
