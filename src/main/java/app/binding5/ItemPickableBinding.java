/*
 * Holds the icon, title and subtitle views of a pickable list row, either by inflating the row
 * layout or by binding an existing view. inflate creates the view and passes it to bind. bind
 * looks up the three views below the root and builds the binding, or throws naming the first view
 * it could not find.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.caspiy.R;

/**
 * Binds R.layout.item_pickable, written by hand in the form of the generated ViewBinding classes.
 */
public final class ItemPickableBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivPickableIcon;
    public final TextView tvPickableSubtitle;
    public final TextView tvPickableTitle;

    public ItemPickableBinding(ConstraintLayout rootView, ImageView ivPickableIcon, TextView tvPickableSubtitle, TextView tvPickableTitle) {
        this.rootView = rootView;
        this.ivPickableIcon = ivPickableIcon;
        this.tvPickableSubtitle = tvPickableSubtitle;
        this.tvPickableTitle = tvPickableTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPickableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout parameters but leaves
        // adding the view to the next line, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_pickable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPickableBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so the exception after the block names the view that
        // broke it, e.g. tv_pickable_title when the icon and subtitle were found.
        missingId:
        {
            id = R.id.iv_pickable_icon;
            ImageView ivPickableIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPickableIcon == null) {
                break missingId;
            }
            id = R.id.tv_pickable_subtitle;
            TextView tvPickableSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickableSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_pickable_title;
            TextView tvPickableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickableTitle == null) {
                break missingId;
            }
            return new ItemPickableBinding((ConstraintLayout) rootView, ivPickableIcon, tvPickableSubtitle, tvPickableTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
