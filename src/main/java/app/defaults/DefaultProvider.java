/*
 * A stateless Provider that is reached through the static instance field.
 */
package app.defaults;

import app.provider.Provider;

public final class DefaultProvider implements Provider {
    public static final DefaultProvider instance = new DefaultProvider();

    public DefaultProvider() {
    }
}
