package corebinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class TextGroupBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvTextGroup;

    public TextGroupBinding(View rootView, TextView tvTextGroup) {
        this.rootView = rootView;
        this.tvTextGroup = tvTextGroup;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
