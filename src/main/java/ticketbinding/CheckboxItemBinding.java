package ticketbinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class CheckboxItemBinding implements ViewBinding {
    public final View rootView;
    public final CheckBox cbItem;

    public CheckboxItemBinding(View rootView, CheckBox cbItem) {
        this.rootView = rootView;
        this.cbItem = cbItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
