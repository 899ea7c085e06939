package flow.util

import kotlinx.coroutines.ensureActive
import request.RequestBuilder

/**
 * Hands queued messages from [RequestBuilder.flow] to [RequestBuilder.collector], one at a time,
 * until [RequestBuilder.activeCount] drops to zero.
 * */
internal suspend fun <T> RequestBuilder<T>.collectActiveCount() {
    // Must start above zero: decrementing from zero gives -1, so the loop never ends.
    check(activeCount.get() > 0)

    do {
        scope.coroutineContext.ensureActive()
        collector(flow.receive())
    } while (activeCount.decrementAndGet() != 0)
}
