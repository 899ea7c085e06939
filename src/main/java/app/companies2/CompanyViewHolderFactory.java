/*
 * Shared two-argument function that inflates the company list row from a LayoutInflater and a
 * parent. It binds the row's title and type TextViews and returns them wrapped in a
 * RootLayoutBinding.
 */
package app.companies2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.RootLayoutBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class CompanyViewHolderFactory extends Lambda implements Function2 {
    /**
     * A single shared instance is enough because invoke keeps no state; arity 2 matches Function2.
     */
    public static final CompanyViewHolderFactory INSTANCE = new CompanyViewHolderFactory(2);

    @Override // nf.c_2
    public final Object invoke(Object obj, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the row itself is returned, which the LinearLayout cast below
        // relies on; parent supplies only the layout params.
        View viewInflate = layoutInflater.inflate(R.layout.item_company, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first missing view.
        // For example, if the title is found but the type is absent, i is left at tv_company_type.
        int i = R.id.tv_company_title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_company_title);
        if (titleView != null) {
            i = R.id.tv_company_type;
            TextView typeView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_company_type);
            if (typeView != null) {
                return new RootLayoutBinding((LinearLayout) viewInflate, titleView, typeView);
            }
        }
        // Reached only when a required child is absent; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CompanyViewHolderFactory(int arity) {
        super(arity);
    }
}
