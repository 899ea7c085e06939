package corebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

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
}
