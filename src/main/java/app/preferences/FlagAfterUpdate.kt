/*
 * Applies the block, then calls set(true) on the result and returns it.
 */
package app.preferences

internal suspend fun flagAfterUpdate(
    state: h_2,
    block: suspend (h_2) -> h_2
): h_2 {
    val updatedState = block(state)
    (updatedState as b_2).b.set(true)
    return updatedState
}
