package di

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The app's dispatchers under the name its loaders give them: background work runs on the default pool. */
object AppDispatchers {
    val background: CoroutineContext get() = Dispatchers.Default
}
