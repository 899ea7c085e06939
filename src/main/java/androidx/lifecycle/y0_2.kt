/*
 * Suspends the caller until the continuation passed to x0_2 resumes or fails, then cancels any job
 * held in launchedJob and passes the stored observer to f.c. It returns at once when f.b() is
 * DESTROYED. The observer gets the two events derived from [g], the scope [h], the block [i], a
 * fresh Mutex and the continuation.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class y0_2(
    val f: q_2,
    val g: Lifecycle.State,
    val h: CoroutineScope,
    val i: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (f.b() == Lifecycle.State.DESTROYED) return
        // Ref holders let the observer and both cleanup paths share the same job and observer.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observerHolder = Ref.ObjectRef<z_2?>()

        try {

            suspendCancellableCoroutine<Unit> { cont ->

                val startEvent: Lifecycle.Event = o_2.c(g)
                val cancelEvent: Lifecycle.Event = o_2.a(g)

                val mutex = Mutex()

                val observer = x0_2(startEvent, launchedJob, h, cancelEvent, cont, mutex, i)
                observerHolder.element = observer

                f.a(observer)
            }

        } catch (e: Throwable) {

            // Cleanup on failure or cancellation mirrors the normal path, then the exception is
            // rethrown.
            launchedJob.element?.cancel(null)

            observerHolder.element?.let { f.c(it) }

            throw e

        }

        // Cancel the running block and unregister the observer once the wait ends
        launchedJob.element?.cancel(null)

        observerHolder.element?.let { f.c(it) }

    }
}
