package ticketbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class TopicBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvTopic;

    public TopicBinding(View rootView, TextView tvTopic) {
        this.rootView = rootView;
        this.tvTopic = tvTopic;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
