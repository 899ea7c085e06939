/*
 * View binding for a LinearLayout root holding an icon ImageView and a TextView; getRoot returns
 * the LinearLayout, and both children are exposed as fields for direct updates.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final ImageView icon;
    public final LinearLayout rootView;
    public final TextView text;

    public IconTextBinding(LinearLayout root, ImageView icon, TextView text) {
        this.rootView = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
