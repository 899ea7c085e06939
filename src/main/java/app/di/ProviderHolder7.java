package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder7 {
    public final ProviderRouter provider;

    public ProviderHolder7(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }
}
