package documentbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class SignKeyBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvOwnerName;
    public final TextView tvKeyInfo;

    public SignKeyBinding(View rootView, TextView tvOwnerName, TextView tvKeyInfo) {
        this.rootView = rootView;
        this.tvOwnerName = tvOwnerName;
        this.tvKeyInfo = tvKeyInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
