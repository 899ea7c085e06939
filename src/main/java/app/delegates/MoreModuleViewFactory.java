/*
 * Provides two two-argument view factories, chosen by kind. Kind 0 inflates a layout resource id
 * into a parent without attaching it and returns the view. Kind 1 inflates the more-module item
 * layout and builds an ItemMoreModuleBinding. It looks up the arrow, error, icon, subtitle and
 * title views in that order and fails with the resource name of the first one it cannot find.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ItemMoreModuleBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class MoreModuleViewFactory extends Lambda implements Function2 {
    public static final MoreModuleViewFactory inflateInstance = new MoreModuleViewFactory(0);
    public static final MoreModuleViewFactory bindInstance = new MoreModuleViewFactory(1);
    /**
     * 0 selects plain inflation by layout id; any other value selects the more-module binding.
     */
    public final int kind;

    public MoreModuleViewFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        if (kind == 0) {
            ViewGroup parent = (ViewGroup) first;
            int intValue = ((Number) second).intValue();
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Passing false for attachToRoot lets the parent supply layout params, while leaving
            // attachment of the view to the caller.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(intValue, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
            return inflate;
        }
        LayoutInflater layoutInflater = (LayoutInflater) first;
        ViewGroup parent2 = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        View inflate2 = layoutInflater.inflate(R.layout.item_more_module, parent2, false);
        // missingId is updated before each lookup, so when a lookup returns null it still names
        // the view that was not found.
        int missingId = R.id.iv_more_module_arrow;
        // The arrow view is only checked for presence; the binding receives the root cast to
        // ConstraintLayout plus the error, icon, subtitle and title views.
        if (((ImageView) ViewBindings.findChildViewById(inflate2, missingId)) != null) {
            missingId = R.id.iv_more_module_error;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, missingId);
            if (imageView != null) {
                missingId = R.id.iv_more_module_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, missingId);
                if (imageView2 != null) {
                    missingId = R.id.tv_more_module_subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                    if (textView != null) {
                        missingId = R.id.tv_more_module_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                        if (textView2 != null) {
                            return new ItemMoreModuleBinding((ConstraintLayout) inflate2, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // For example, if the icon view is absent, missingId holds iv_more_module_icon and its
        // full resource name goes into the exception message.
        String resourceName = inflate2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
