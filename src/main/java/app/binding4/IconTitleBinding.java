/*
 * View binding for a ConstraintLayout row with an icon and three text views: title, subtitle and
 * description. The constructor only stores the views it is given, and getRoot returns the
 * ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTitleBinding implements ViewBinding {
    public final TextView description;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    public IconTitleBinding(ConstraintLayout root, ImageView icon, TextView title, TextView subtitle, TextView description) {
        this.rootView = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
