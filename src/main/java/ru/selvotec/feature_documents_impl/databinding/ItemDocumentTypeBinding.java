/*
 * Binds one document type row's icon, title and counter from its ConstraintLayout root. The same
 * class serves each of the three entries on the document types screen, with one instance per
 * included row.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * Binding of item_document_type: an entry of the document types screen, with its icon, its title
 * and its count.
 */
public final class ItemDocumentTypeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView counterView;

    public ItemDocumentTypeBinding(ConstraintLayout root, ImageView iconView, TextView labelView, TextView counterView) {
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
        this.counterView = counterView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemDocumentTypeBinding bind(View view) {
        // The lookups search only inside the given row, so each entry's three views can share ids
        // with the other entries' views without clashing.
        int id = R.id.iv_document_types_icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tv_document_types_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.tv_document_types_counter;
                TextView counter = ViewBindings.findChildViewById(view, id);
                if (counter != null) {
                    return new ItemDocumentTypeBinding((ConstraintLayout) view, icon, title, counter);
                }
            }
        }
        // id names the first of icon, title and counter that was absent; for example, it is
        // R.id.tv_document_types_counter if only the counter is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
