package documentbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class DocumentFileBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvName;

    public DocumentFileBinding(View rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
