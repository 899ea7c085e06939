/*
 * Wraps one component provider, which MigrationContainer's set constructor reads from each holder.
 */
package app.migration;

import providers.ComponentProvider;

public final class ProviderHolder {
    public final ComponentProvider provider;

    public ProviderHolder(ComponentProvider provider) {
        this.provider = provider;
    }
}
