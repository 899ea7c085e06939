package appinfobinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class AppInfoLayoutBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvAppName;
    public final TextView tvVersion;

    public AppInfoLayoutBinding(View rootView, TextView tvAppName, TextView tvVersion) {
        this.rootView = rootView;
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
