package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder6 {
    public final ProviderRouter provider;

    public ProviderHolder6(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
