/*
 * Holds the views of one attachment row: the status icon, the file name and the size. Callers
 * build it through the public constructor, which checks no argument.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of an attached file row in the chat (layout item_chat_attachment): status icon, file name and size. */
public final class ItemChatAttachmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivAttachmentStatus;
    public final TextView tvAttachmentSubtitle;
    public final TextView tvAttachmentTitle;

    /**
     * The subtitle comes before the title here, unlike the order of the layout's description, so
     * callers must pass them in this order.
     */
    public ItemChatAttachmentBinding(ConstraintLayout rootView, ImageView ivAttachmentStatus, TextView tvAttachmentSubtitle, TextView tvAttachmentTitle) {
        this.rootView = rootView;
        this.ivAttachmentStatus = ivAttachmentStatus;
        this.tvAttachmentSubtitle = tvAttachmentSubtitle;
        this.tvAttachmentTitle = tvAttachmentTitle;
    }

    /**
     * Returns the ConstraintLayout root as a plain View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
