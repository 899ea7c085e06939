package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.component.badge.Badge;

/** A title row with a count and a badge (BindingDelegate 1). */
public final class BadgeTitleBinding implements ViewBinding {
    public final View rootView;
    public final TextView countView;
    public final Badge badge;

    public BadgeTitleBinding(View rootView, TextView countView, Badge badge) {
        this.rootView = rootView;
        this.countView = countView;
        this.badge = badge;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
