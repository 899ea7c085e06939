package loader

import profile.ProfileModel
import profiledomain.ProfileRepository

/** The user's profile, the cached one unless [forceRefresh] (app.sync3.LoadProfileCoroutine). */
object ProfileLoader {
    suspend fun load(repository: ProfileRepository, forceRefresh: Boolean): ProfileModel? =
        repository.loadProfile(forceRefresh = forceRefresh)
}
