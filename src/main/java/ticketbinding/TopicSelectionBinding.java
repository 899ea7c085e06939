package ticketbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class TopicSelectionBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvCreationTopicSelectionTitle;
    public final TextView tvCreationTopicSelection;

    public TopicSelectionBinding(View rootView, TextView tvCreationTopicSelectionTitle, TextView tvCreationTopicSelection) {
        this.rootView = rootView;
        this.tvCreationTopicSelectionTitle = tvCreationTopicSelectionTitle;
        this.tvCreationTopicSelection = tvCreationTopicSelection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
