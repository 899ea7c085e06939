/*
 * Rejects the signing of one document through the contractor keys API, sending the reason in a
 * SignatureRejectReq, and returns nothing.
 */
package app.dispatch2

import app.documents3.ContractorKeysApi
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureRejectReq

class SignatureReject(
    val source: SignKeyRepository,
    val documentId: String,
    val reason: String
) {

    suspend operator fun invoke() {

        (source.source as ContractorKeysApi).rejectSignature(
            documentId, SignatureRejectReq(
                reason = reason
            )
        )

    }

}
