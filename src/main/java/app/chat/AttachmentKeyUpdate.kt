package app.chat

import app.context.ContextProvider
import com.bumptech.glide.M0

/**
 * Overwrites the key in state with the given value.
 */
class AttachmentKeyUpdate(
    private val key: String,
) {
    suspend fun ContextProvider.invoke() {
        M0 {
            copy(
                key = key,
            )
        }
    }
}
