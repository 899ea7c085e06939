/*
 * Runs the suspending block with the given scope, returning when it finishes.
 */
package app.async2

import kotlinx.coroutines.CoroutineScope

internal suspend fun CollectCoroutine(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Unit
): Unit = block(scope)
