package ticketbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class HeaderBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvHeader;

    public HeaderBinding(View rootView, TextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
