/*
 * Binds the title and value text views of a merge layout. A merge layout has no root of its own,
 * so the parent given to inflate serves as the root. inflate adds the layout's children to the
 * parent, and bind then finds them there.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/** Views of a TitledTextView (merge layout view_titled_text_view): the root is the view itself. */
public final class ViewTitledTextViewBinding implements ViewBinding {
    public final View root;
    public final TextView tvTitle;
    public final TextView tvValue;

    private ViewTitledTextViewBinding(View root, TextView tvTitle, TextView tvValue) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the merge layout into [parent], which becomes the root. */
    public static ViewTitledTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so a null parent is rejected before
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children directly to parent, which a merge
        // layout requires.
        inflater.inflate(R.layout.view_titled_text_view, parent);
        return bind(parent);
    }

    /**
     * Any view containing tv_title and tv_value is accepted. The root is kept as it is, with no
     * cast.
     */
    public static ViewTitledTextViewBinding bind(View root) {
        TextView title = ViewBindings.findChildViewById(root, R.id.tv_title);
        TextView value = ViewBindings.findChildViewById(root, R.id.tv_value);
        if (title == null || value == null) {
            throw new NullPointerException("Missing required view in view_titled_text_view");
        }
        return new ViewTitledTextViewBinding(root, title, value);
    }
}
