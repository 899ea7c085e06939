/*
 * Uploads a contractor's public key and returns the key the server stored as a SignKey.
 */
package app.dispatch2

import ru.selvotec.feature_documents_impl.documents.data.model.UploadContractorPublicKeyReq
import app.documents.state.SignKey

class ContractorKeyUpload(
    val source: SignKeyRepository,
    val contractorId: Long,
    val publicKey: String,
) {

    suspend operator fun invoke(): SignKey {
        // contractorId is sent as identificationRequestId, and the response item's id and key
        // become the SignKey.
        return (source.source as app.documents3.ContractorKeysApi).uploadPublicKey(
            UploadContractorPublicKeyReq(
                identificationRequestId = contractorId,
                key = publicKey
            )
        ).item.let {
            SignKey(it!!.id, it.key)
        }
    }

}
