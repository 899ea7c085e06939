/*
 * Casts the holder's state mapper to CircuitBreakerStateMapper, which throws if it is another
 * type, and otherwise returns false.
 */
package app.suspend

import circuit.breaker.CacheHolder
import ui.CircuitBreakerStateMapper

internal class StatusCheckSuspend(
    private val holder: CacheHolder,
    private val index: Int,
) {
    suspend operator fun invoke(): Boolean {
        holder.stateMapper as CircuitBreakerStateMapper
        return false
    }
}
