package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder18 {
    public final ProviderRouter provider;

    public ProviderHolder18(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
