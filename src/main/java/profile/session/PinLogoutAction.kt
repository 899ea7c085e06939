/*
 * Fetches the profile, then removes the stored PIN, and returns the fetch result.
 */
package profile.session

internal class PinLogoutAction(
    private val profileSyncRepository: ProfileSyncRepository,
) {
    suspend operator fun invoke(): Any? {
        val result = profileSyncRepository.profileRepository.fetchProfile()
        profileSyncRepository.pinManager.removePin()
        return result
    }
}
