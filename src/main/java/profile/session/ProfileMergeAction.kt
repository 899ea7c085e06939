/*
 * Reloads the profile with a forced refresh, overlays the non-null constructor arguments onto it
 * and saves the merged copy, returning the save result.
 */
package profile.session

import profile.copy

/**
 * Update profile info.
 */
internal class ProfileMergeAction(
    private val profileSyncRepository: ProfileSyncRepository,
    private val firstName: String?,
    private val context: String?,
    private val provider: String?,
    private val eventId: String?,
    private val repository: String?,
) {
    /**
     * Arguments map by position: context to lastName, provider to middleName, eventId to tin,
     * repository to email.
     */
    suspend operator fun invoke(): Any? {
        val profileRepository = profileSyncRepository.profileRepository

        // Throws IllegalStateException when no profile comes back, so nothing is saved.
        val oldProfile = profileRepository.loadProfile(forceRefresh = true) ?: error("profile can not be null")

        // Fields that were not passed keep their current values
        val newProfile = oldProfile.copy(
            firstName = firstName ?: oldProfile.firstName,
            lastName = context ?: oldProfile.lastName,
            middleName = provider ?: oldProfile.middleName,
            tin = eventId ?: oldProfile.tin,
            email = repository ?: oldProfile.email,
        )

        return profileRepository.saveProfile(newProfile)
    }
}
