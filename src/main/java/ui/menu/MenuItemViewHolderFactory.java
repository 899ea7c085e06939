/*
 * Function2 singletons that inflate one home menu bar layout and return its view binding. Kind 0
 * inflates the module layout, whose root is a RecyclerView, and wraps it in a DualListBinding.
 * Kind 1 inflates the item layout and kind 2 the single-item layout; each looks up a Badge,
 * ImageView and TextView under a CardView root. Layouts are inflated with attachToRoot false, so
 * the returned root is not yet a child of the parent.
 */
package ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.DualListBinding;
import app.viewbinding.HomeMenuBarItemBinding;
import app.viewbinding.HomeMenuBarSingleItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.component.badge.Badge;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class MenuItemViewHolderFactory extends Lambda implements Function2 {
    /**
     * The PRIMARY, SECONDARY and TERTIARY instances carry kinds 0, 1 and 2 and are shared.
     */
    public static final MenuItemViewHolderFactory PRIMARY = new MenuItemViewHolderFactory(0);
    public static final MenuItemViewHolderFactory SECONDARY = new MenuItemViewHolderFactory(1);
    public static final MenuItemViewHolderFactory TERTIARY = new MenuItemViewHolderFactory(2);
    public final int kind;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The root view is cast straight to RecyclerView, so the module layout must have a
                // RecyclerView root or this throws ClassCastException.
                RecyclerView recyclerView = (RecyclerView) layoutInflater.inflate(R.layout.item_home_menu_bar_module, parent, false);
                if (recyclerView != null) {
                    RecyclerView recyclerView2 = recyclerView;
                    // The same RecyclerView is passed twice because the root is also the list view
                    // the binding exposes.
                    return new DualListBinding(recyclerView2, recyclerView2);
                }
                throw new NullPointerException("rootView");
            case 1:
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = layoutInflater.inflate(R.layout.item_home_menu_bar, parent, false);
                // i holds the id currently being looked up, so the error below names the first
                // child that is missing.
                int i = R.id.bg_home_menu_bar_badge;
                Badge badge = (Badge) ViewBindings.findChildViewById(inflate, R.id.bg_home_menu_bar_badge);
                if (badge != null) {
                    i = R.id.iv_home_menu_bar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_home_menu_bar);
                    if (imageView != null) {
                        i = R.id.tv_home_menu_bar_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_home_menu_bar_title);
                        if (textView != null) {
                            // The root is cast to CardView, so the item layout's root must be a
                            // CardView.
                            return new HomeMenuBarItemBinding((CardView) inflate, badge, imageView, textView);
                        }
                    }
                }
                // Reached when any lookup returns null. For example, if the badge is found but the
                // image is not, i still holds iv_home_menu_bar and its resource name goes into the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = layoutInflater.inflate(R.layout.item_home_menu_bar_single, parent, false);
                // i2 tracks the id under lookup, just like i in the kind-1 branch.
                int i2 = R.id.bg_home_menu_bar_single_badge;
                Badge badge2 = (Badge) ViewBindings.findChildViewById(inflate2, R.id.bg_home_menu_bar_single_badge);
                if (badge2 != null) {
                    i2 = R.id.iv_home_menu_bar_single;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_home_menu_bar_single);
                    if (imageView2 != null) {
                        i2 = R.id.tv_home_menu_bar_single_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_home_menu_bar_single_title);
                        if (textView2 != null) {
                            return new HomeMenuBarSingleItemBinding((CardView) inflate2, badge2, imageView2, textView2);
                        }
                    }
                }
                // Reached when any child of the single-item layout is missing, naming the id held
                // in i2 at that point.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    public MenuItemViewHolderFactory(int i) {
        // Arity 2 matches Function2: the inflater and the parent.
        super(2);
        this.kind = i;
    }
}
