package app.documents

import profile.ProfileModel
import profiledomain.ProfileRepository

/**
 * The profile that the signing actions read their ids from: the cached one (loaded once when none
 * is cached); a failed load gives null, which the callers turn into their own error.
 */
suspend fun ProfileRepository.safeCache(): ProfileModel? = runCatching { fetchProfile() }.getOrNull()
