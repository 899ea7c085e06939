package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder21 {
    public final ProviderRouter provider;

    public ProviderHolder21(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
