/*
 * Creates view bindings for list rows from a layout inflater and a parent view group, in the
 * two-argument function form that view-binding adapter delegates accept. Variant 0 hands off to
 * ItemViewBinding.inflate. Every other variant inflates the app info header layout, checks for its
 * logo, name and version views, and wraps them in a ListItemBinding.
 */
package app.ui.delegates;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.ListItemBinding;

import com.google.android.material.imageview.ShapeableImageView;

import itembinding.ItemViewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class AppInfoHeaderInflater extends Lambda implements Function2 {

    public final int variant;

    public static final AppInfoHeaderInflater headerBinder = new AppInfoHeaderInflater(0);

    public static final AppInfoHeaderInflater appInfoHeaderBinder = new AppInfoHeaderInflater(1);

    public AppInfoHeaderInflater(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object viewGroup) {
        switch (variant) {
            default:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) viewGroup;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // With attachToRoot false, the view is returned unattached; the parent only
                // supplies the layout params.
                View inflate = layoutInflater.inflate(R.layout.item_app_info_header, parent, false);
                // i tracks the id being checked, so after a failed lookup it names the first
                // missing view; for example, a layout without the name view reports
                // tv_app_info_name.
                int i = R.id.iv_app_info_logo;
                // The logo must exist, but only the root and the two text views go into the
                // binding.
                if(((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_app_info_logo)) != null) {
                    i = R.id.tv_app_info_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app_info_name);
                    if(textView != null) {
                        i = R.id.tv_app_info_version;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app_info_version);
                        if(textView2 != null) {
                            return new ListItemBinding((LinearLayout) inflate, textView, textView2);
                        }
                    }
                }

                String resourceName = inflate.getResources().getResourceName(i);
                // A missing view means the layout does not match this code, and it is reported
                // with the resource name of the id that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 0:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) viewGroup;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent2, "parent");
                return ItemViewBinding.inflate(layoutInflater2, parent2);
        }

    }
}
