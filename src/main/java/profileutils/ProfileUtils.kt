package profileutils

import core.Repository
import profile.ProfileModel

/**
 * The signed-in contractor's profile, as the documents interactors read it from their profile
 * repository (cached unless none is loaded yet); the repository must be the profile repository.
 */
suspend fun Repository.requireProfile(): ProfileModel? = (this as profiledomain.ProfileRepository).fetchProfile()
