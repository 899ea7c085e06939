package ticketbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.caspiy.R;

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

    /** The topics list's row (item_ticket_topic): the text view is the root. */
    public static TopicBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        TextView tvTopic = (TextView) inflater.inflate(R.layout.item_ticket_topic, parent, false);
        return new TopicBinding(tvTopic, tvTopic);
    }
}
