/*
 * Passes the scope to the suspending block and returns after the block completes.
 */
package app.async2

import kotlinx.coroutines.CoroutineScope

internal suspend fun MapCoroutine(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Unit
): Unit = block(scope)
