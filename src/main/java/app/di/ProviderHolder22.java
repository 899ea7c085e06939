package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder22 {
    public final ProviderRouter provider;

    public ProviderHolder22(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
