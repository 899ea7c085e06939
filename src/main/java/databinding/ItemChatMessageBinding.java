/*
 * Holds the three views of one chat message bubble under a LinearLayout root. bind finds each
 * child by resource ID through require, which fails with a NullPointerException naming the ID when
 * a child is absent. The constructor stores the views as given, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * Views of one chat message bubble (layout item_chat_message, also included by the companion and
 * user message rows): the text, the time under it and the delivery icon beside the time.
 */
public final class ItemChatMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvChatMessageText;
    public final TextView messageTitle;
    public final ImageView ivChatMessageStatus;

    public ItemChatMessageBinding(LinearLayout rootView, TextView tvChatMessageText, TextView messageTitle, ImageView ivChatMessageStatus) {
        this.rootView = rootView;
        this.tvChatMessageText = tvChatMessageText;
        this.messageTitle = messageTitle;
        this.ivChatMessageStatus = ivChatMessageStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The passed view must itself be the LinearLayout root, or the cast throws ClassCastException.
     * Children are looked up in order (text, title, status), so the first missing one ends the
     * call.
     */
    public static ItemChatMessageBinding bind(View view) {
        return new ItemChatMessageBinding((LinearLayout) view,
                require(view, R.id.tv_chat_message_text),
                require(view, R.id.message_title),
                require(view, R.id.iv_chat_message_status));
    }

    /**
     * T is inferred from the constructor parameter at each call. If the found view is of another
     * class, the cast at the call site throws ClassCastException.
     */
    static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
