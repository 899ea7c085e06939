package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of the user's own message row (layout item_chat_user_message): its bubble and the hint shown when sending failed. */
public final class ItemChatUserMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemChatMessageBinding message;
    public final TextView tvChatUserMessageErrorHint;

    public ItemChatUserMessageBinding(LinearLayout rootView, ItemChatMessageBinding message, TextView tvChatUserMessageErrorHint) {
        this.rootView = rootView;
        this.message = message;
        this.tvChatUserMessageErrorHint = tvChatUserMessageErrorHint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
