/*
 * Signs a document on the server for the current user. It loads the profile id, picks that user's
 * first unsigned signature that may be signed, and submits the phone and token for it.
 */
package documents.simplesign

import app.documents.BalanceRepository
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignReq

class SimpleSignRequestLambda(
    private val holder: BalanceRepository,
    private val document: SignDocument,
    private val phone: String,
    private val token: String,
) {

    suspend operator fun invoke() {
        // This throws IllegalStateException when no profile or no id is returned. Otherwise the id
        // scopes the search below.
        val profileId = holder.profiles.fetchProfile()?.id ?: error("profile can not be null")
        // Picks the current user's own unsigned signature that may be signed.
        val signature = document.filterEmployeeSignaturesByUserId(profileId).filter { sign ->
            val abilities = sign.run {
                // A signature with null abilities among the user's signatures aborts the whole
                // request instead of being skipped.
                abilities ?: error("signature.abilities can not be null")
            }

            sign.status == SigningStatus.UNSIGNED && abilities.canSign
        }.firstOrNull { sign ->
            sign.user.id == profileId
        } ?: error("Signature can not be null")

        // The phone argument is sent in the request's code field.
        holder.simpleSign.api.signOnServer(
            signature.id, SimpleSignReq(code = phone, token = token)
        )
    }
}
