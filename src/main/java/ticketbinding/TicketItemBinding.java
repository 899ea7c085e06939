package ticketbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class TicketItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvStatus;

    public TicketItemBinding(View rootView, TextView tvTitle, TextView tvSubtitle, TextView tvStatus) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvStatus = tvStatus;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
