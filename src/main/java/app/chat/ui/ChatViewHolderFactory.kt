/*
 * Inflates the layout for a chat list view type and wraps it in the matching ViewBinding. Required
 * child views are looked up by ID, and a missing one throws a NullPointerException that names the
 * resource. Each view is inflated against the parent without being attached, which leaves the
 * adapter to add it. Six shared instances in the companion cover view types 0 to 5, and any other
 * value falls through to the user message layout.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databinding.ItemChatAttachmentBinding
import databinding.ItemChatCompanionMessageBinding
import databinding.ItemChatMessageBinding
import databinding.ItemChatMessageDateTimeBinding
import databinding.ItemChatUserMessageBinding
import emptybindings.OrdersEmptyBinding
import taxi.caspiy.R
import checks.Checks.dpToPx

/**
 * Holds no state beyond viewType, so one instance can build any number of bindings.
 */
class ChatViewHolderFactory(
    private val viewType: Int
) : Function2<LayoutInflater, ViewGroup, ViewBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding = when (viewType) {
        0 -> {
            // Passing the parent with attachToRoot false gives the root layout params of the
            // parent's type without adding it to the parent.
            val view = layoutInflater.inflate(R.layout.item_chat_attachment, parent, false)
            // The cast requires the attachment layout's root to be a ConstraintLayout, and all
            // three child views are mandatory.
            ItemChatAttachmentBinding(
                view as ConstraintLayout,
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_attachment_status) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.iv_attachment_status
                    )}",
                ),
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_attachment_subtitle) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.tv_attachment_subtitle
                    )}",
                ),
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_attachment_title) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(
                        R.id.tv_attachment_title
                    )}",
                )
            )
        }
        1 -> {
            val binding = ItemChatMessageBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_chat_message,
                    parent,
                    false
                )
            )
            val root = binding.getRoot()
            // The cast relies on the parent producing MarginLayoutParams, and the width of -1 is
            // MATCH_PARENT.
            val layoutParams = root.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.width = -1
            // Only the horizontal margins are replaced with SPACE_LARGE, and the top and bottom
            // margins from the layout are kept.
            layoutParams.setMargins(
                Dimens.SPACE_LARGE,
                layoutParams.topMargin,
                Dimens.SPACE_LARGE,
                layoutParams.bottomMargin
            )
            // The params are assigned back so the changed width and margins take effect on the
            // next layout pass.
            root.setLayoutParams(layoutParams)
            // The start padding is a fixed 16 dp converted to pixels, and the other three sides
            // use SPACE_SMALL.
            root.setPadding(
                dpToPx(16),
                Dimens.SPACE_SMALL,
                Dimens.SPACE_SMALL,
                Dimens.SPACE_SMALL
            )
            binding
        }
        2 -> {
            val view = layoutInflater.inflate(R.layout.item_chat_companion_message, parent, false)
            // The companion row nests a full message layout, bound through ItemChatMessageBinding,
            // inside its LinearLayout root.
            ItemChatCompanionMessageBinding(
                view as LinearLayout,
                ItemChatMessageBinding.bind(
                    ViewBindings.findChildViewById(
                        view,
                        R.id.layout_chat_companion_message
                    )
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.getResources()
                                .getResourceName(
                                    R.id.layout_chat_companion_message
                                )}",
                        )
                )
            )
        }
        3 -> {
            val view = layoutInflater.inflate(R.layout.item_chat_message_date_time, parent, false)
            // inflate returns a platform type, so the root is checked explicitly before it is
            // cast.
            if (view == null) {
                throw NullPointerException("rootView")
            }
            ItemChatMessageDateTimeBinding(view as TextView)
        }
        4 -> {
            val view = layoutInflater.inflate(R.layout.item_chat_unread_messages, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The unread divider reuses OrdersEmptyBinding around its TextView root.
            OrdersEmptyBinding(view as TextView, 0)
        }
        else -> {
            // View type 5 and every unmatched value build the user message row, which needs both
            // the nested message layout and the error hint.
            val view = layoutInflater.inflate(R.layout.item_chat_user_message, parent, false)
            ItemChatUserMessageBinding(
                view as LinearLayout,
                ItemChatMessageBinding.bind(
                    ViewBindings.findChildViewById(
                        view,
                        R.id.layout_chat_user_message
                    )
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.getResources()
                                .getResourceName(
                                    R.id.layout_chat_user_message
                                )}",
                        )
                ),
                ViewBindings.findChildViewById<TextView>(
                    view,
                    R.id.tv_chat_user_message_error_hint
                ) ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(
                            R.id.tv_chat_user_message_error_hint
                        )}",
                )
            )
        }
    }

    /**
     * These are the shared factories, one per view type, indexed 0 to 5.
     */
    companion object {
        val ATTACHMENT = ChatViewHolderFactory(0)
        val MESSAGE = ChatViewHolderFactory(1)
        val COMPANION_MESSAGE = ChatViewHolderFactory(2)
        val DATE_TIME = ChatViewHolderFactory(3)
        val UNREAD_MESSAGES = ChatViewHolderFactory(4)
        val USER_MESSAGE = ChatViewHolderFactory(5)
    }
}
