package profiledomain

import profile.ProfileModel

/**
 * The profile repository as the DI graph hands it out (binding 32); ProfileRepositoryImpl loads
 * and saves the profile through the wallet profile API.
 */
interface ProfileRepository {
    suspend fun loadProfile(contractorId: Long?): ProfileModel

    suspend fun saveProfile(profile: ProfileModel): ProfileModel
}
