/*
 * Keeps a menu row's ConstraintLayout root, its badge, its icon and two text views as final fields
 * set by the constructor. getRoot returns the root as a ConstraintLayout.
 */
package bindings2;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import ru.selvotec.component.badge.Badge;

/** View binding of an orders menu row (bg_orders_menu_count, iv_orders_menu, its title and subtitle). */
public final class OrdersMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Badge badge;
    public final ShapeableImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * subtitle and title are both TextView, so the compiler will not catch them passed in the
     * wrong order; keep subtitle before title.
     */
    public OrdersMenuBinding(ConstraintLayout rootView, Badge badge, ShapeableImageView icon, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
