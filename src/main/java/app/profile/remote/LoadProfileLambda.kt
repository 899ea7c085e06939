package app.profile.remote

import coroutines.withDispatcher
import kotlinx.coroutines.CoroutineScope as WorkScope
import profile.ProfileModel

class LoadProfileLambda(
    val contractorId: Long?,
    val repository: ProfileRepositoryImpl,
    val forceRefresh: Boolean
) : suspend (WorkScope) -> ProfileModel {

    // Without a contractor id the own profile is served through the cache entry.
    override suspend fun invoke(scope: WorkScope): ProfileModel = contractorId?.let {
        // A contractor id bypasses the cache, so another contractor's profile never lands in the
        // own-profile entry.
        repository.loadProfile(contractorId)
    } ?: let {
        // The forceRefresh flag is passed through to loadCached together with the cache entry.
        withDispatcher(repository.cache.entry, forceRefresh) {
            repository.loadProfile(null)
        }
    }
}
