package app.di;

/**
 * Keeps the router that built it to reach other bindings.
 * It is the vacation rescheduling screen's (VacationReschedulingFragment) view-model factory:
 * binding order by screen package puts vacations between identification status (43) and withdrawal
 * condition (47).
 */
public final class ProviderHolder45 {
    public final ProviderRouter provider;
    /** The same router under the name the screens' view-model factories read. */
    public final ProviderRouter router;

    public ProviderHolder45(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
        this.router = switchingProvider;
    }
}
