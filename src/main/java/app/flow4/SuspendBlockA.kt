/*
 * Collects the current session's status flow and hands each value to a SuspendBlock built with
 * code 0 around block.
 */
package app.flow4

import app.settings.SessionHolder
import kotlinx.coroutines.CoroutineScope

class SuspendBlockA(
    private val holder: SessionHolder,
    private val block: suspend (Any?) -> Unit
) : suspend (CoroutineScope?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope?) {
        holder.session().statusFlow().collect(SuspendBlock(0, block))
    }
}
