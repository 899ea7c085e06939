/*
 * Loads wallet settings for one company on the IO dispatcher, suspending the caller until it
 * finishes. The holder's repository must be a DeviceHolder, or the cast throws ClassCastException.
 */
package companies2

import circuit.breaker.CacheHolder
import devices.DeviceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletLoadCoroutine(
    private val holder: CacheHolder,
    private val companyId: Long,
    private val showAgreement: Boolean,
) {
    suspend operator fun invoke() {
        val repository = holder.repository as DeviceHolder
        withContext(Dispatchers.IO) {
            repository.loadWalletSettings(companyId, showAgreement)
        }
    }
}
