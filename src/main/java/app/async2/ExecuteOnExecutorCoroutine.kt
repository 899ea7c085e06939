/*
 * Suspends until this continuation, shared by two callbacks tagged 0 and 1, is resumed.
 */
package app.async2

import kotlin.coroutines.suspendCoroutine

internal suspend fun ExecuteOnExecutorCoroutine(executor: TaskExecutor) = suspendCoroutine { cont ->
    executor.execute(
        ContinuationCallback(0, cont), ContinuationCallback(1, cont)
    )
}
