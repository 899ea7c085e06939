/*
 * Starts a signature through the holder's step spec on the IO dispatcher, returning its Result as
 * is.
 */
package app.signature2

import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureStarter(
    private val signer: CacheHolder
) {
    suspend fun start(): Result<Unit> = withContext(Dispatchers.IO) {
        signer.syncStepSpec.startSignature()
    }
}
