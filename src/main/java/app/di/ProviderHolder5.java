package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder5 {
    public final ProviderRouter provider;

    public ProviderHolder5(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
