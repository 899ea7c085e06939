/*
 * Calls the suspending block with the given scope and returns once it completes.
 */
package app.async2

import kotlinx.coroutines.CoroutineScope

internal suspend fun ForEachCoroutine(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Unit
): Unit = block(scope)
