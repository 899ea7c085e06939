package profile

import loader.ProfileLoader
import profiledomain.ProfileRepository

/** The user's profile, the cached one where there is one (app.profile.sync.ProfileSyncJob), as ProfileLoader loads it. */
object ProfileFetcher {
    suspend fun getProfile(repository: Any): ProfileModel? = ProfileLoader.load(repository as ProfileRepository, false)
}
