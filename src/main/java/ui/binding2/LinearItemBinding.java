package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.component.badge.Badge;

/**
 * A document group row (item_document_group): its title and the count of documents in the group
 * on a badge. documents.ui.DocumentViewHolderFactory inflates it, ui.ViewBindingDelegate 17 binds it.
 */
public final class LinearItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final Badge bgDocumentGroupItemsCount;
    public final TextView tvDocumentGroupItemsCount;
    public final TextView tvDocumentGroupTitle;

    public LinearItemBinding(LinearLayout root, Badge bgDocumentGroupItemsCount, TextView tvDocumentGroupItemsCount, TextView tvDocumentGroupTitle) {
        this.root = root;
        this.bgDocumentGroupItemsCount = bgDocumentGroupItemsCount;
        this.tvDocumentGroupItemsCount = tvDocumentGroupItemsCount;
        this.tvDocumentGroupTitle = tvDocumentGroupTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
