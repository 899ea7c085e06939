package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder19 {
    public final ProviderRouter provider;

    public ProviderHolder19(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
