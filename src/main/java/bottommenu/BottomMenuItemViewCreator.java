/*
 * Creates views for bottom-menu rows, picked by variant. Variant 0 inflates the item_bottom_menu
 * layout and wraps its icon and title children in an IconTextBinding, failing with an exception
 * that names a missing child; any other variant inflates the layout resource id it is given into a
 * plain View.
 */
package bottommenu;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import app.binding4.IconTextBinding;

import taxi.caspiy.R;

public final class BottomMenuItemViewCreator extends Lambda implements Function2 {
    public static final BottomMenuItemViewCreator bindingInflater = new BottomMenuItemViewCreator(0);
    public static final BottomMenuItemViewCreator viewInflater = new BottomMenuItemViewCreator(1);
    public final int variant;

    public BottomMenuItemViewCreator(int i) {
        super(2);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // caller adds the view.
                View inflate = layoutInflater.inflate(R.layout.item_bottom_menu, parent, false);
                // i tracks the id being looked up, so the exception names the first missing child:
                // with the icon present and the title absent it names tv_bottom_menu_title.
                int i = R.id.iv_bottom_menu_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_bottom_menu_icon);
                if (imageView != null) {
                    i = R.id.tv_bottom_menu_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_bottom_menu_title);
                    if (textView != null) {
                        // The root of the layout must be a LinearLayout, or the cast fails.
                        return new IconTextBinding((LinearLayout) inflate, imageView, textView);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                ViewGroup parent2 = (ViewGroup) obj;
                // The second argument is the layout resource id to inflate.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(parent2, "parent");
                // The new view is not attached to the parent here either.
                View inflate2 = LayoutInflater.from(parent2.getContext()).inflate(intValue, parent2, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf\u2026          false\n        )");
                return inflate2;
        }
    }
}
