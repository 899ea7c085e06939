/*
 * Reads and writes the profile through the remote wallet API and maps each ProfileResp into a
 * ProfileModel with localSource. The two-argument load runs LoadProfileLambda on the background
 * pool, and that lambda sends the own profile (null id) through the shared cache entry. A save
 * posts a request built from the model, then stores the model in that cache entry.
 */
package app.profile.remote

import concurrency.DispatcherPool
import feature.cache.FeatureStore
import app.resources.CoroutineLaunchers
import app.cache5.ProfileCache
import app.cache5.ProfileCacheKey
import profilemapping.ErrorParser
import profile.ProfileModel
import app.wallet.api.WalletProfileApi
import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import ru.selvotec.feature_profile_api.data.model.ProfileReq
import ru.selvotec.feature_profile_api.data.model.ProfileResp

class ProfileRepositoryImpl(
    val remoteSource: WalletProfileApi,
    val localSource: ErrorParser,
    cacheHolder: FeatureStore
) :
    profiledomain.ProfileRepository {

    /**
     * The cast expects the store to hold a ProfileCache under this key; any other type throws
     * ClassCastException.
     */
    val cache = cacheHolder.getOrCreate(ProfileCache::class, ProfileCacheKey.INSTANCE) as ProfileCache

    override fun clearCache() = cache.clear()

    override suspend fun loadProfile(contractorId: Long?): ProfileModel =
        (remoteSource.getProfile(contractorId).item as ProfileResp)
            .also {
                // Crash reports are tagged with the id from the response, not the requested
                // contractorId, which may be null.
                Analytics.getInstance().setCustomKey("contractor_id", it.id.toString())
            }
            .let {
                localSource.map(it)
            }

    override suspend fun loadProfile(contractorId: Long?, forceRefresh: Boolean): ProfileModel? =
        CoroutineLaunchers.runOn(DispatcherPool.background, LoadProfileLambda(contractorId, this, forceRefresh))

    override suspend fun saveProfile(profile: ProfileModel): ProfileModel =
        CoroutineLaunchers.runOn(DispatcherPool.background) {
            (remoteSource.postProfile(
                ProfileReq(
                    profile.firstName,
                    profile.lastName,
                    profile.middleName,
                    profile.phone,
                    profile.email,
                    profile.id,
                    profile.tin
                )
            ).item as ProfileResp)
                .let {
                    localSource.map(it)
                }
        }.also {
            Analytics.getInstance().setCustomKey("contractor_id", profile.id.toString())
        }.also {
            // The cache keeps the model that was passed in, not the mapped server response that
            // this call returns.
            cache.entry.value = profile
        }
}
