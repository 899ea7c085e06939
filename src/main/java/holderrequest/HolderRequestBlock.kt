package holderrequest

import circuit.breaker.CacheHolder
import kotlin.coroutines.Continuation

/**
 * The request block of CacheHolder.processHolder: holder, request type, end point, data, new holder
 * and the remove flag. Nothing in the app calls processHolder, and the request it sends is not in
 * the sources, so running the block fails with a message naming it.
 */
class HolderRequestBlock(
    val holder: CacheHolder,
    val type: Int,
    val endPoint: String?,
    val extra: Any?,
    val data: String?,
    val newHolder: String?,
    val remove: Boolean?,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        throw UnsupportedOperationException("holder request $type for ${holder.variant} is not in the sources")
}
