package messageitems

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/**
 * The rows of a ticket chat (app.ticketdetails.TicketDetailsStateMapper builds them; the chat
 * delegates of TicketDetailsFragment pick their layout by type). Two rows are the same when they
 * have the same type and id, and their contents when they are equal.
 */
abstract class ChatItem : DiffItem {
    abstract val key: Any

    override fun areItemsTheSame(diffItem: DiffItem): Boolean =
        diffItem.javaClass == javaClass && (diffItem as ChatItem).key == key

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = diffItem == this
}

/**
 * A message row; [groupKey] is the side it stands on (true for the user's own), and a wider gap
 * parts two messages of different sides (app.ticketdetails.TicketItemPredicate).
 */
abstract class MessageItem : ChatItem() {
    abstract val groupKey: Any
}

/** The date over the messages of one day: today, yesterday or the date itself. */
data class HeaderItem(val title: StringResource) : ChatItem() {
    override val key: Any get() = title
}

/** The line over the first unread message. */
object FooterItem : ChatItem() {
    override val key: Any get() = "FOOTER"
}

/** A support message that the user can read (and that is marked read once seen). */
data class ReadableItem(@JvmField val id: String, val text: String?, val title: String?) : MessageItem() {
    override val key: Any get() = id
    override val groupKey: Any get() = false
}

/** The user's own plain message with its delivery icon; [errorVisible] shows the failure hint. */
data class StatusItem(
    @JvmField val id: String,
    val text: String?,
    val title: String?,
    val statusIcon: Int,
    val errorVisible: Boolean
) : MessageItem() {
    override val key: Any get() = id
    override val groupKey: Any get() = true
}

/**
 * A message drawn in its own bubble (one of several parts of a message): background shape and
 * tint, status icon and its tint; the title colour and the icon's visibility follow the side.
 */
data class BubbleItem(
    @JvmField val id: String,
    val text: String?,
    val title: String?,
    val isOutgoing: Boolean,
    val backgroundRes: Int,
    val backgroundTint: Int,
    val statusIcon: Int?,
    val statusTint: Int?,
    val textColor: Int,
    val statusVisible: Boolean
) : MessageItem() {
    /** The form the mapper calls: [defaults] is the shrinker's mask of the members left to their defaults. */
    constructor(
        id: String, text: String?, title: String?, isOutgoing: Boolean, backgroundRes: Int, backgroundTint: Int,
        statusIcon: Int?, statusTint: Int?, @Suppress("UNUSED_PARAMETER") defaults: Int
    ) : this(
        id, text, title, isOutgoing, backgroundRes, backgroundTint, statusIcon, statusTint,
        if (isOutgoing) taxi.caspiy.R.color.colorOnPrimary else taxi.caspiy.R.color.colorOnSurface3,
        statusIcon != null
    )

    override val key: Any get() = id
    override val groupKey: Any get() = isOutgoing
}

/**
 * An attached file of a message: [status] is the file's state (app.model2 AttachmentStatus, or the
 * sending state of a message on its way), [messageId] the message that holds it.
 */
data class AttachmentItem(
    @JvmField val id: String,
    val fileName: String?,
    val status: Any?,
    val fileSize: Long,
    val backgroundRes: Int,
    val backgroundTint: Int,
    val titleColor: Int,
    val subtitleColor: Int,
    val messageId: String?
) : ChatItem() {
    override val key: Any get() = id
}
