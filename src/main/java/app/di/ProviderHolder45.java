package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder45 {
    public final ProviderRouter provider;

    public ProviderHolder45(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
