package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder37 {
    public final ProviderRouter provider;

    public ProviderHolder37(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
