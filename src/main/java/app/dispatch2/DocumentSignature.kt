/*
 * Sends a signature string for one document to the contractor keys API's signOnClientGpg call,
 * wrapped in a DocumentSignatureReq, and returns nothing.
 */
package app.dispatch2

import app.documents3.ContractorKeysApi
import ru.selvotec.feature_documents_impl.documents.data.model.DocumentSignatureReq

class DocumentSignature(
    val source: SignKeyRepository,
    val documentId: String,
    val signature: String
) {

    suspend operator fun invoke() {

        (source.source as ContractorKeysApi).signOnClientGpg(
            documentId, DocumentSignatureReq(
                value = signature
            )
        )

    }

}
