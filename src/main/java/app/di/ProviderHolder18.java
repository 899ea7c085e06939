package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 */
public final class ProviderHolder18 {
    public final ProviderRouter provider;
    /** The same router under the name the screens' view-model factories read. */
    public final ProviderRouter router;

    public ProviderHolder18(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
        this.router = switchingProvider;
    }
}
