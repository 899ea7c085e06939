/*
 * Holds the views of one attachment status row, so a binder can set the icon, name and info texts
 * without looking each view up again. The constructor only stores the references it is given, and
 * getRoot returns the root layout as the ViewBinding contract requires.
 */
package attachments;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class AttachmentStatusBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View attachmentContainer;
    public final ImageView ivAttachmentStatus;
    public final TextView tvAttachmentName;
    public final TextView tvAttachmentInfo;

    /**
     * The references are stored as given, with no null checks, so a caller must pass views that
     * came from the same inflated row as root.
     */
    public AttachmentStatusBinding(ConstraintLayout root, View attachmentContainer, ImageView ivAttachmentStatus, TextView tvAttachmentName, TextView tvAttachmentInfo) {
        this.root = root;
        this.attachmentContainer = attachmentContainer;
        this.ivAttachmentStatus = ivAttachmentStatus;
        this.tvAttachmentName = tvAttachmentName;
        this.tvAttachmentInfo = tvAttachmentInfo;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
