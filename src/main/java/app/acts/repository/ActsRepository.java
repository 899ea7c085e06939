/*
 * Builds an acts repository around an acts API, an act mapper and an info mapper, and takes its
 * cache holder from a shared feature store instead of creating one. The store is asked for the
 * CacheHolder entry, keyed by that Kotlin class, with CacheFactory.INSTANCE passed as the factory.
 */
package app.acts.repository;

import acts.mapping.ActMapper;
import app.acts2.ActsApi;
import app.cache2.CacheFactory;
import app.cache2.CacheHolder;
import mappers.ActsInfoMapper;
import domain.ActsRepositoryApi;
import feature.cache.FeatureStore;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ActsRepository implements ActsRepositoryApi, records.RecordsRepository {
    public final CacheHolder cacheHolder;
    public final ActMapper companyApi;
    public final ActsApi companyStorage;
    public final ActsInfoMapper mapper;

    public ActsRepository(ActsApi actsApi, ActMapper companyApi, ActsInfoMapper actsInfoMapper, FeatureStore featureStore) {
        // The feature store must be non-null; a null store throws here, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(featureStore, "cacheHolder");
        this.companyStorage = actsApi;
        this.companyApi = companyApi;
        this.mapper = actsInfoMapper;
        // The cast needs the store to return a CacheHolder for this key; any other type fails with
        // ClassCastException while the repository is being built.
        this.cacheHolder = (CacheHolder) featureStore.getOrCreate(Reflection.getOrCreateKotlinClass(CacheHolder.class), CacheFactory.INSTANCE);
    }
}
