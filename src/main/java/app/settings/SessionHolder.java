/*
 * Exposes a session as a DelegatingFlow through a single getter.
 */
package app.settings;

import app.sharing.DelegatingFlow;

public interface SessionHolder {
    DelegatingFlow getSession();
}
