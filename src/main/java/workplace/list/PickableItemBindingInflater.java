/*
 * A two-argument function, shared through INSTANCE, that inflates the pickable item layout. It
 * wraps the layout's root and three child views in an ItemPickableBinding, and fails fast if any
 * child is absent.
 */
package workplace.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.binding5.ItemPickableBinding;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class PickableItemBindingInflater extends Lambda implements Function2 {
    public static final PickableItemBindingInflater INSTANCE = new PickableItemBindingInflater(2);

    public PickableItemBindingInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // False leaves attaching to the caller; the parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_pickable, parent, false);
        // The root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId tracks the view being looked up, so the error names the first one absent.
        // Views are checked in the order icon, subtitle, title.
        int missingId = R.id.iv_pickable_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_pickable_icon);
        if (imageView != null) {
            missingId = R.id.tv_pickable_subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pickable_subtitle);
            if (textView != null) {
                missingId = R.id.tv_pickable_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pickable_title);
                if (textView2 != null) {
                    return new ItemPickableBinding(constraintLayout, imageView, textView, textView2);
                }
            }
        }
        // Example: if the icon is found but the subtitle is not, the message names the subtitle's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
