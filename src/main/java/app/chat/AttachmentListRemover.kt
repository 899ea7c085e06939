package app.chat

import app.context.ContextProvider
import app.model2.AttachmentModel
import com.bumptech.glide.M0

/**
 * Replaces the state's attachment list wholesale with the given list.
 */
class AttachmentListRemover(
    private val attachments: List<AttachmentModel>,
) {
    suspend fun ContextProvider.invoke() {
        M0 {
            copy(
                attachments = attachments,
            )
        }
    }
}
