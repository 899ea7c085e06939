/*
 * Requests a key copy for contractorId and wraps the returned item's id and key in a SignKey.
 */
package app.dispatch2

import app.documents.state.SignKey

class ContractorKeyFetch(
    val source: SignKeyRepository,
    val contractorId: Long
) {

    suspend operator fun invoke(): SignKey {
        return (source.source as app.documents3.ContractorKeysApi).copyKey(contractorId).item.let {
            SignKey(it!!.id, it.key)
        }
    }

}
