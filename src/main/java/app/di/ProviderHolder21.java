package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 * It is the orders street search's (OrdersStreetSearchFragment) view-model factory: binding order
 * by screen package puts search.street between location selection (20) and user orders (22).
 */
public final class ProviderHolder21 {
    public final ProviderRouter provider;
    /** The same router under the name the screens' view-model factories read. */
    public final ProviderRouter router;

    public ProviderHolder21(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
        this.router = switchingProvider;
    }
}
