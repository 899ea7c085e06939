package profiledomain

import profile.ProfileModel

/**
 * The profile repository as the DI graph hands it out (binding 32); ProfileRepositoryImpl loads
 * and saves the profile through the wallet profile API.
 */
interface ProfileRepository : profiledata.ProfileRepository {
    suspend fun loadProfile(contractorId: Long?): ProfileModel

    /** The cached profile unless forceRefresh or none is cached yet; a loaded one is cached. */
    suspend fun loadProfile(contractorId: Long? = null, forceRefresh: Boolean): ProfileModel?

    suspend fun fetchProfile(): ProfileModel? = loadProfile(forceRefresh = false)

    suspend fun saveProfile(profile: ProfileModel): ProfileModel

    /** Drops the cached profile (the selected company changed). */
    fun clearCache()
}
