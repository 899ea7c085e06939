/*
 * A view binding for one home menu bar entry: the constructor only stores the four views it is
 * given, with no lookup or check.
 */
package app.viewbinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import ru.selvotec.component.badge.Badge;

/** View binding of item_home_menu_bar (a home menu bar entry: icon, title and count badge). */
public final class HomeMenuBarItemBinding implements ViewBinding {
    public final CardView root;
    public final Badge badge;
    public final ImageView icon;
    public final TextView title;

    public HomeMenuBarItemBinding(CardView root, Badge badge, ImageView icon, TextView title) {
        this.root = root;
        this.badge = badge;
        this.icon = icon;
        this.title = title;
    }

    /**
     * The covariant CardView return lets callers use the card without a cast.
     */
    @Override
    public CardView getRoot() {
        return this.root;
    }
}
