package corebinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class CaptionBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvCaption;

    public CaptionBinding(View rootView, TextView tvCaption) {
        this.rootView = rootView;
        this.tvCaption = tvCaption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
