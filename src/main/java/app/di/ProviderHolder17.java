package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder17 {
    public final ProviderRouter provider;

    public ProviderHolder17(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
