/*
 * Pairs a LinearLayout root with the Badge view inside it; callers pass in both views already
 * found, and getRoot returns the layout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.component.badge.Badge;

public final class BadgeRowBinding implements ViewBinding {
    public final Badge badge;
    public final LinearLayout rootView;

    public BadgeRowBinding(LinearLayout linearLayout, Badge badge) {
        this.rootView = linearLayout;
        this.badge = badge;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
