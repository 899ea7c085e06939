/*
 * Lets the block edit a mutable copy of the state's map and returns that copy. The map in the
 * state is not changed.
 */
package app.preferences

import java.util.Collections

internal suspend fun preferencesEditBlock(
    state: h_2,
    block: suspend (b_2) -> Unit
): b_2 {
    val values = Collections.unmodifiableMap((state as b_2).a).toMutableMap()

    val mutablePreferences = b_2(values, false)
    block(mutablePreferences)
    return mutablePreferences
}
