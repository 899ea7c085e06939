/*
 * Finds the cached profile's signature on a document and runs SignatureReject with the signature
 * service, that signature's id and the given PIN.
 */
package app.documents

import app.dispatch2.SignatureReject
import ru.selvotec.feature_documents_api.domain.model.SignDocument

class SignatureRequestAction(
    private val repository: SigningRepository,
    private val document: SignDocument,
    private val pin: String
) {
    suspend operator fun invoke() {
        val profile = repository.profileRepo.safeCache()
            ?: throw IllegalStateException("Can not load profile")

        val employeeSignature = document.findEmployeeSignatureByUserId(profile.id)
        // Throws both when no signature matches the profile and when the match has a null id.
        val currentSignatureId = employeeSignature?.id
            ?: throw IllegalStateException("SignatureId can not be null")

        SignatureReject(repository.signService, currentSignatureId, pin)()
    }
}
