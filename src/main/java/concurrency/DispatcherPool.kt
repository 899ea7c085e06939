package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the repositories switch to: background work runs on the IO pool. */
object DispatcherPool {
    val background: CoroutineDispatcher = Dispatchers.IO
}
