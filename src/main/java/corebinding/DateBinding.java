package corebinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class DateBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvDate;

    public DateBinding(View rootView, TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
