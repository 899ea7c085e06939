package documentbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class RejectedInfoBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvTitle;
    public final TextView tvText;

    public RejectedInfoBinding(View rootView, TextView tvTitle, TextView tvText) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
