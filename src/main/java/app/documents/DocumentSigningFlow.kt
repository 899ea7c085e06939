/*
 * Signs the current user's pending signatures on a document one at a time, each through the
 * provider the signature names. Each round re-filters the latest copy of the document, signs one
 * match and then fetches the document again, so each round works on fresh server state. Any step
 * result other than IdentificationCompleted stops the walk and is returned to the caller. A SIMPLE
 * provider also stops the walk, returning CopyAvailable without signing. A cached profile is
 * required, otherwise it throws before any request.
 */
package app.documents

import app.documents.state.CopyAvailable
import app.documents.state.IdentificationCompleted
import app.documents.state.UseCaseResult
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId
import ru.selvotec.feature_documents_api.domain.model.SigningStatus

class DocumentSigningFlow (
    private val repository: SigningRepository,
    private val document: SignDocument,
) {
    suspend operator fun invoke(): UseCaseResult {
        // Throws when no profile is cached or the cached profile's id is null.
        val profileId = repository.profileRepo.safeCache()?.id
            ?: throw IllegalStateException("Profile id can not be null")
        val currentUserId = profileId

        var lastResult: UseCaseResult? = null
        var tempDocument = document

        while (true) {
            // Only unsigned signatures the user is allowed to sign
            val employeeSignatures = tempDocument
                .filterEmployeeSignaturesByUserId(currentUserId)
                .filter { signature ->
                    val abilities = signature.abilities
                        ?: throw IllegalStateException("signature.abilities can not be null")
                    // abilities is read before status is checked, so a null abilities throws even
                    // on one of this user's already-signed signatures.
                    signature.status == SigningStatus.UNSIGNED && abilities.canSign
                }

            // The document is refetched after each completed step, so the loop ends only when no
            // match remains.
            if (employeeSignatures.isEmpty()) {
                return IdentificationCompleted.INSTANCE
            }

            // Only the first matching signature is handled in a round; any others wait for later
            // rounds after the refetch.
            val signature = employeeSignatures
                .find { it.user.id == currentUserId }
                ?: throw IllegalStateException("Signature can not be null")

            when (signature.signatureProvider.id) {
                SignatureProviderId.ASTRAL_ON_SERVER -> {
                    repository.sessionStore
                        .signOnServer(signature).also { result ->
                            lastResult = result
                            // Returning here skips the refetch, so the caller gets the step's own
                            // result, such as a prompt or failure state.
                            if (result !is IdentificationCompleted) return result
                        }
                }

                SignatureProviderId.GPG_ON_CLIENT -> {
                    repository.documentFiles.signIfAllowed(tempDocument, signature).asStepResult()
                        .also { result ->
                            lastResult = result
                            if (result !is IdentificationCompleted) return result
                        }
                }

                SignatureProviderId.SIMPLE -> {
                    // Returns before any signing or refetch, even if other signatures remain
                    // pending.
                    return CopyAvailable.INSTANCE
                }

                else -> error("Unsupported SignatureProvider")
            }

            // Reached only after a provider step ended in IdentificationCompleted.
            tempDocument = repository.signApi.getDocument(tempDocument.id)
        }
    }
}
