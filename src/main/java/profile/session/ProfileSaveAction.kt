package profile.session

import profile.ProfileModel

/**
 * Loads the profile and stores its legal form in the preferences.
 */
internal class ProfileSaveAction(
    private val profileSyncRepository: ProfileSyncRepository,
    private val REPLACING_TAG: Long?,
    private val MAX_CAPACITY: Boolean,
) {
    /**
     * Returns null when no profile loads, and then the preferences stay unchanged.
     */
    suspend operator fun invoke(): ProfileModel? {
        val profileRepository = profileSyncRepository.profileRepository

        return profileRepository.loadProfile(REPLACING_TAG, MAX_CAPACITY)
            ?.apply {
                // The preferences get the legal form's title and its id, as ContractorSyncJob
                // stores them.
                profileSyncRepository.preferences.legalForm = legalForm.title
                profileSyncRepository.preferences.legalFormId = legalForm.id
            }
    }
}
