/*
 * Fills one chat list row from its item, picking the binding and item types to cast to by `kind`.
 * Kind 0 is a plain message bubble with a status icon and a tinted background, 1 is a companion
 * message, and 2 is a user message with a status icon and an error hint. Any other kind is an
 * attachment file row that shows either a running spinner or a delete cross. Message text always
 * goes through AmountConverter.setTextWithTransform with the same textTransform, and invoke simply
 * forwards to bind, so an instance can be handed over as a bind lambda.
 */
package app.chat.ui

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.AnimatedVectorDrawable
import androidx.core.content.ContextCompat
import app.binding5.TaxClickAction
import app.ui3.StatusIconBinder
import messageitems.BubbleItem
import messageitems.ReadableItem
import messageitems.StatusItem
import listeners.ClickListener
import com.bumptech.glide.c_2
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemChatCompanionMessageBinding
import databinding.ItemChatMessageBinding
import databinding.ItemChatUserMessageBinding
import statement.items.StatementAttachmentsFileItem
import taxi.caspiy.R
import util.AmountConverter

/**
 * `kind` must agree with the binding and item the holder actually carries, because bind casts both
 * without checking and a mismatch throws ClassCastException.
 */
class ChatItemBinder(
    private val kind: Int,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val textTransform: (String) -> Unit
) : Function1<List<*>, Unit> {

    /**
     * The list argument is never read, so every call rebinds all fields from holder.item rather
     * than applying partial payloads.
     */
    fun bind(list: List<*>) {
        when (kind) {
            0 -> {
                val binding = holder.binding as ItemChatMessageBinding
                val item = holder.item as BubbleItem
                AmountConverter.setTextWithTransform(
                    binding.tvChatMessageText,
                    item.text,
                    textTransform
                )
                binding.messageTitle.text = item.title
                val statusIcon = binding.ivChatMessageStatus
                val statusIconRes = item.statusIcon
                // When statusIcon is null, setIcon is skipped and the image view keeps whatever
                // icon it already had.
                if (statusIconRes != null) {
                    StatusIconBinder.setIcon(
                        statusIcon,
                        statusIconRes
                    )
                }
                val statusTint = item.statusTint
                // A null tint likewise leaves the existing imageTintList untouched.
                if (statusTint != null) {
                    statusIcon.imageTintList = ColorStateList.valueOf(
                        holder.getColor(statusTint)
                    )
                }
                statusIcon.isVisible = item.statusVisible
                binding.messageTitle.setTextColor(holder.getColor(item.textColor))
                val backgroundRes = item.backgroundRes
                // The background resource is loaded fresh and installed before the filter is
                // applied, so the tint below lands on the drawable the root now holds.
                val drawable = ContextCompat.getDrawable(holder.context, backgroundRes)
                val root = binding.root
                root.background = drawable
                val background = root.background
                // SRC_IN keeps the drawable's shape and alpha but replaces all of its colour with
                // backgroundTint.
                val porterDuffColorFilter = PorterDuffColorFilter(
                    holder.getColor(item.backgroundTint),
                    PorterDuff.Mode.SRC_IN
                )
                background.setColorFilter(porterDuffColorFilter)
            }
            1 -> {
                val item = holder.item as ReadableItem
                val message = (holder.binding as ItemChatCompanionMessageBinding).message
                AmountConverter.setTextWithTransform(
                    message.tvChatMessageText,
                    item.text,
                    textTransform
                )
                message.messageTitle.text = item.title
            }
            2 -> {
                val item = holder.item as StatusItem
                val binding = holder.binding as ItemChatUserMessageBinding
                val message = binding.message
                AmountConverter.setTextWithTransform(
                    message.tvChatMessageText,
                    item.text,
                    textTransform
                )
                message.messageTitle.text = item.title
                // Unlike kind 0, the status icon is set with no null check, and no tint is applied
                // here.
                StatusIconBinder.setIcon(message.ivChatMessageStatus, item.statusIcon)
                binding.tvChatUserMessageErrorHint.isVisible = item.errorVisible
            }
            else -> {
                val item = holder.item as StatementAttachmentsFileItem
                val binding = holder.binding as TaxClickAction
                binding.fileName.text = item.fileName
                binding.tvStatementAttachmentsFileSize.text = item.fileSize
                // The size text is shown only once loading has finished, and the spinner takes its
                // place while it loads.
                binding.tvStatementAttachmentsFileSize.isVisible = !item.isLoading
                if (item.isLoading) {
                    val drawable = ContextCompat.getDrawable(
                        holder.context,
                        R.drawable.ic_animated_semi_circle
                    ) as AnimatedVectorDrawable
                    binding.ivStatementAttachmentsFileStatus.setImageDrawable(drawable)
                    // The isRunning check avoids restarting an animation that is already playing.
                    if (!drawable.isRunning) {
                        drawable.start()
                    }
                    // Clearing the listener makes the spinner inert, so the delete action cannot
                    // fire while the file is still loading.
                    binding.ivStatementAttachmentsFileStatus.setOnClickListener(null)
                } else {
                    // A finished file that cannot be deleted hides the status view and returns
                    // early, so the visibility line at the end is never reached.
                    if (!item.canDelete) {
                        binding.ivStatementAttachmentsFileStatus.isVisible = false
                        return
                    }
                    binding.ivStatementAttachmentsFileStatus.setImageResource(R.drawable.ic_stroke_cross)
                    c_2.e(
                        binding.ivStatementAttachmentsFileStatus,
                        ClickListener(10, holder, textTransform)
                    )
                }
                // This is reached from the loading branch and the deletable branch only, and it
                // re-shows a view that an earlier bind may have hidden.
                binding.ivStatementAttachmentsFileStatus.isVisible = true
            }
        }
    }

    /**
     * Delegates to bind, which satisfies Function1 so the binder can be passed wherever a
     * (List<*>) -> Unit is expected.
     */
    override fun invoke(list: List<*>) = bind(list)
}
