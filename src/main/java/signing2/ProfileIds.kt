package signing2

import profile.ProfileModel
import profiledomain.ProfileRepository

/** The signer's profile: the cached one, loaded once when none is cached. */
internal suspend fun ProfileRepository.getProfile(): ProfileModel? = fetchProfile()
