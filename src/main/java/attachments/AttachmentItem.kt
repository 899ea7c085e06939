package attachments

import app.ui.diff.DiffItem
import attachmentstate.AttachmentStatus

/** One attachment row of a ticket: its file, upload state, size and the colours of its row. */
data class AttachmentItem(
    val fileId: String,
    val name: String,
    val status: AttachmentStatus,
    val size: Long,
    val backgroundRes: Int,
    val backgroundColorRes: Int,
    val statusTintColorRes: Int,
    val infoColorRes: Int,
    val key: String,
) : DiffItem {
    /** The lists' diff callback (ItemDiffCallback) compares rows through these: the same file by its key. */
    override fun areItemsTheSame(diffItem: DiffItem): Boolean = diffItem is AttachmentItem && diffItem.key == key

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = diffItem == this
}
