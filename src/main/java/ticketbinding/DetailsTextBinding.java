package ticketbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class DetailsTextBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvText;

    public DetailsTextBinding(View rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
