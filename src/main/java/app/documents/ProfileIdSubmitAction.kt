/*
 * Deletes the signing key stored under the cached profile's id.
 */
package app.documents

class ProfileIdSubmitAction(
    private val repository: SigningRepository
) {
    suspend operator fun invoke() {
        repository.signManager.deleteKey(repository.loadProfileId())
    }
}
