package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder16 {
    public final ProviderRouter provider;

    public ProviderHolder16(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
