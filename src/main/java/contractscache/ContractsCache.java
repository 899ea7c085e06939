package contractscache;

import feature.cache.Feature2;

/**
 * The contracts repository's cache, one per feature store (AppComponent.contractsRepository); it
 * keeps nothing, so clearing it has nothing to drop.
 */
public final class ContractsCache implements Feature2 {
    @Override
    public void clear() {
    }
}
