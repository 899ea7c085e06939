package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder23 {
    public final ProviderRouter provider;

    public ProviderHolder23(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
