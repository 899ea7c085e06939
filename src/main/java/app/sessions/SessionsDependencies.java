/*
 * Holds the InstallationContext passed at construction as this holder's only state.
 */
package app.sessions;

import installations.InstallationContext;

public final class SessionsDependencies implements SessionsDependencyHolder {

    public final InstallationContext component;

    public SessionsDependencies(InstallationContext installationContext) {
        this.component = installationContext;
    }
}
