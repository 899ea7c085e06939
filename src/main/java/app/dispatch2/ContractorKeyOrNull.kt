/*
 * Fetches the contractor's current key and maps the HTTP outcome: a success with an item gives a
 * SignKey, a 404 gives null, and any other status throws.
 */
package app.dispatch2

import retrofit2.HttpException as ApiException
import app.documents.state.SignKey

class ContractorKeyOrNull(
    val source: SignKeyRepository
) {

    suspend operator fun invoke(): SignKey? {

        val currentKey = (source.source as app.documents3.ContractorKeysApi).getCurrentKey()
        return if (currentKey.raw().isSuccessful) {
            // A successful response that has no body or no item is also thrown as an HTTP error.
            currentKey.body()?.item?.let {
                SignKey(it.id, it.key)
            } ?: throw ApiException(currentKey)

        } else {
            if (currentKey.raw().code != 404) {
                throw ApiException(currentKey)
            } else {
                // 404 means the contractor has no key yet
                null
            }
        }
    }

}
