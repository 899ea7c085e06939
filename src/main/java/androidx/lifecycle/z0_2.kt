package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class z0_2(
    val d: q_2,
    val e: Lifecycle.State,
    val f: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Main.immediate runs at once, without a redispatch, when the caller is already on the main
     * thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Observe the lifecycle on the main thread, handing on the calling scope
        withContext(Dispatchers.Main.immediate, y0_2(d, e, scope, f))
    }
}
