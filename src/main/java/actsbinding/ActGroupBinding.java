package actsbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.component.badge.Badge;

/**
 * An act group row: its title, a plain counter and a badge (DispatchFunction's act group binding,
 * kind 29).
 */
public final class ActGroupBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView counter;
    public final Badge badge;

    public ActGroupBinding(LinearLayout root, TextView title, TextView counter, Badge badge) {
        this.root = root;
        this.title = title;
        this.counter = counter;
        this.badge = badge;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
