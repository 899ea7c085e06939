/*
 * Asks the contractor keys API whether keys can be copied for the signer ids, which are sent as
 * one comma-joined string.
 */
package app.dispatch2

import app.documents3.ContractorKeysApi

class SignerIdsLoad(
    val source: SignKeyRepository,
    val signerIds: List<String>
) {

    suspend operator fun invoke(): Any? {

        return (source.source as ContractorKeysApi).canCopyKeys(
            signerIds.joinToString(",")
        ).data
    }

}
