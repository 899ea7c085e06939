package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of an attached statement file row as app.chat.ui.ChatItemBinder binds it (kinds above 2):
 * the file name, its size and the status icon (spinner while loading, cross to delete).
 */
public final class TaxClickAction implements ViewBinding {
    public final View rootView;
    public final TextView fileName;
    public final TextView tvStatementAttachmentsFileSize;
    public final ImageView ivStatementAttachmentsFileStatus;

    public TaxClickAction(View rootView, TextView fileName, TextView tvStatementAttachmentsFileSize, ImageView ivStatementAttachmentsFileStatus) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.tvStatementAttachmentsFileSize = tvStatementAttachmentsFileSize;
        this.ivStatementAttachmentsFileStatus = ivStatementAttachmentsFileStatus;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
