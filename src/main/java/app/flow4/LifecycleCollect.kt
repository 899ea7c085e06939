/*
 * When invoked, it runs a ScopedLaunch built from both blocks and the session holder each time the
 * owner's lifecycle reaches minState, and cancels it whenever the lifecycle falls below that
 * state. repeatOnLifecycle suspends until the lifecycle is destroyed. The CoroutineScope argument
 * is never read.
 */
package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.settings.SessionHolder
import kotlinx.coroutines.CoroutineScope

class LifecycleCollect(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val firstBlock: suspend (Any?) -> Unit,
    private val secondBlock: suspend (Any?) -> Unit,
    private val scope: SessionHolder
) : suspend (CoroutineScope?) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope?) {
        val lifecycle = owner.lifecycle
        val launch = ScopedLaunch(firstBlock, secondBlock, scope, null)
        lifecycle.repeatOnLifecycle(minState, launch)
    }
}
