/*
 * Builds the adapter delegate for a chat attachment row from a view type, an item matcher, a
 * binder and an inflater. The binder sets the click listener once. On every bind it then fills in
 * the name, the short file size, the colours, the loading icon and the tinted background from the
 * AttachmentItem.
 */
@file:JvmName("ChatAttachmentDelegate")

package app.chat.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.format.Formatter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import adapters.dsl.ItemDelegateWrapper
import app.status.AttachmentStatus
import app.ticketlist.TicketInflaters
import app.ui3.StatusIconBinder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemChatAttachmentBinding
import messageitems.AttachmentItem
import taxi.caspiy.R

/**
 * The chat's attached file row: name, size and, while the file loads, a spinner; a tap hands the
 * file's id to [onClick] (the chat then fetches or opens it).
 */
fun chatAttachmentDelegate(onClick: (String) -> Unit): AdapterDelegate<List<Any>> = ItemDelegateWrapper(
    ChatViewHolderFactory.ATTACHMENT,
    ItemTypeMatcher(0),
    { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
        val binding = holder.binding as ItemChatAttachmentBinding
        // The listener reads holder.item at tap time, so a recycled holder reports the item bound
        // now, not the one it first showed.
        binding.root.setOnClickListener { onClick((holder.item as AttachmentItem).id) }
        holder.bind {
            val item = holder.item as AttachmentItem
            binding.tvAttachmentTitle.text = item.fileName
            binding.tvAttachmentTitle.setTextColor(holder.getColor(item.titleColor))
            binding.tvAttachmentSubtitle.text = Formatter.formatShortFileSize(holder.context, item.fileSize)
            binding.tvAttachmentSubtitle.setTextColor(holder.getColor(item.subtitleColor))
            // Only FILE_LOADING shows the icon. Every other status, null included, hides it and
            // leaves its drawable as it was.
            val loading = item.status == AttachmentStatus.FILE_LOADING
            binding.ivAttachmentStatus.isVisible = loading
            if (loading) {
                StatusIconBinder.setIcon(binding.ivAttachmentStatus, R.drawable.ic_animated_semi_circle)
            }
            // mutate keeps the tint off the drawable shared with other rows. SRC_IN paints the
            // tint colour over the drawable's shape, and a missing drawable leaves the row with no
            // background.
            binding.root.background = ContextCompat.getDrawable(holder.context, item.backgroundRes)?.mutate()?.apply {
                colorFilter = PorterDuffColorFilter(holder.getColor(item.backgroundTint), PorterDuff.Mode.SRC_IN)
            }
        }
    },
    TicketInflaters.TICKET_INFLATER
)
