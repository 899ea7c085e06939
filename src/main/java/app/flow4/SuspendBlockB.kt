/*
 * Collects the current session's event flow and hands each value to a SuspendBlock built with code
 * 1 around block.
 */
package app.flow4

import app.settings.SessionHolder
import kotlinx.coroutines.CoroutineScope

class SuspendBlockB(
    private val holder: SessionHolder,
    private val block: suspend (Any?) -> Unit
) : suspend (CoroutineScope?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope?) {
        holder.session().eventFlow().collect(SuspendBlock(1, block))
    }
}
