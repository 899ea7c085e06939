package databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The date row of the chat (layout item_chat_message_date_time): the root is the text. */
public final class ItemChatMessageDateTimeBinding implements ViewBinding {
    public final TextView rootView;

    public ItemChatMessageDateTimeBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
