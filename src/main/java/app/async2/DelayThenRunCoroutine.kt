/*
 * Suspends for delayMillis without blocking a thread, then calls action once.
 */
package app.async2

import kotlinx.coroutines.delay

internal suspend fun DelayThenRunCoroutine(
    delayMillis: Long,
    action: () -> Unit
) {
    delay(delayMillis)
    action()
}
