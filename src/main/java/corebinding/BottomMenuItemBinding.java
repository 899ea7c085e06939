/*
 * Holds the views of one bottom menu item, an icon and a title. The static inflate builds it from
 * item_bottom_menu and looks up both views, throwing when either is absent, so a constructed
 * binding never holds a null view.
 */
package corebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class BottomMenuItemBinding implements ViewBinding {
    public final View rootView;
    public final ImageView ivBottomMenuIcon;
    public final TextView tvBottomMenuTitle;

    public BottomMenuItemBinding(View rootView, ImageView ivBottomMenuIcon, TextView tvBottomMenuTitle) {
        this.rootView = rootView;
        this.ivBottomMenuIcon = ivBottomMenuIcon;
        this.tvBottomMenuTitle = tvBottomMenuTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates item_bottom_menu into [parent] (attached when attachToParent) and binds it. */
    public static BottomMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the attachToParent case still
        // returns the item's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id of the last lookup, so if it fails, the exception names the first
        // view that is missing.
        int id = R.id.iv_bottom_menu_icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.tv_bottom_menu_title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                return new BottomMenuItemBinding(root, icon, title);
            }
        }
        // Reached only when the icon or the title was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
