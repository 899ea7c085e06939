/*
 * Creates a signing key for the cached profile and registers it with a company. A key is generated
 * under the profile id, full name and PIN hash, and its public key is uploaded for companyId. The
 * upload is then approved with the profile and the current company's title. Approval must follow
 * the upload because it needs the returned id.
 */
package app.documents

import app.documents.state.SignKey

class SigningSetupAction (
    private val repository: SigningRepository,
    private val companyId: Long,
) {
    suspend operator fun invoke(): SignKey {
        val profile = repository.profileRepo.safeCache()
            ?: throw IllegalStateException("Can not load profile")

        val currentCompany = repository.companyRepo
            .invoke()

        val profileId = repository.loadProfileId()
        val keyContent = repository.signManager.generateKey(
            profileId = profileId,
            userName = profile.run { "$lastName $firstName $middleName" },
            userPin = repository.pinkman.pinHash
        )

        val uploadedKey = repository.signService.uploadPublicKey(
            companyId = companyId,
            key = keyContent.publicKey
        )

        repository.signService.approveKey(
            keyId = uploadedKey.id,
            profile = profile,
            companyName = currentCompany.title
        )

        return uploadedKey
    }
}
