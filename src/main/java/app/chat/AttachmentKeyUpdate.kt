/*
 * Reduces the state to a copy holding the constructor's key, leaving every other field unchanged.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class AttachmentKeyUpdate(
    private val key: String,
) {
    suspend fun ContextProvider.invoke() {
        reduce {
            copy(
                key = this@AttachmentKeyUpdate.key,
            )
        }
    }
}
