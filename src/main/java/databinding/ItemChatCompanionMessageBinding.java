/*
 * Holds the views of a support message row: its LinearLayout root and the bubble, reached through
 * a nested binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Views of a support message row (layout item_chat_companion_message): its bubble. */
public final class ItemChatCompanionMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The bubble is a whole ItemChatMessageBinding, so its views are reached through this field.
     */
    public final ItemChatMessageBinding message;

    public ItemChatCompanionMessageBinding(LinearLayout rootView, ItemChatMessageBinding message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
