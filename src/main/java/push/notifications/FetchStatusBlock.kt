package push.notifications

import notifications.PushApi
import state.CircuitBreakerStateFactory

class FetchStatusBlock(
    private val holder: CircuitBreakerStateFactory,
) {

    suspend operator fun invoke(): Any? {
        // The holder exposes api untyped, so it is cast here; any other type throws
        // ClassCastException.
        val pushApi: PushApi = holder.api as PushApi
        return pushApi.fetchStatus()
    }
}
