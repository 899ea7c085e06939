/*
 * Casts the holder's delegate to PushApi and returns its status fetch; any other delegate type
 * throws ClassCastException.
 */
package push.notifications

import notifications.PushApi
import app.ui.misc.CircuitBreakerStateFactory

class FetchStatusBlock(
    private val holder: CircuitBreakerStateFactory,
) {

    suspend operator fun invoke(): Any? {
        val pushApi: PushApi = holder.delegate as PushApi
        return pushApi.fetchStatus()
    }
}
