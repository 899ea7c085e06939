package corebinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class TextHintBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvHint;

    public TextHintBinding(View rootView, TextView tvHint) {
        this.rootView = rootView;
        this.tvHint = tvHint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
