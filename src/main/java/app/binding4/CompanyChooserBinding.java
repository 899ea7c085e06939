/*
 * Binds one of two company chooser layouts: bind builds the Toolbar layout with its real children,
 * and the ShimmerFrameLayout placeholder is built only through its own constructor. The variant
 * field is fixed by whichever constructor ran, and getRoot uses it to decide which type to cast
 * the shared root to. Child fields are typed as View so that the placeholder's CardView and plain
 * views can fill the slots that hold an ImageView and TextViews in the toolbar layout.
 */
package app.binding4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import taxi.caspiy.R;

public final class CompanyChooserBinding implements androidx.viewbinding.ViewBinding {
    // 0 = toolbar layout, 1 = shimmer placeholder layout
    public final int variant;
    public final ViewGroup rootView;
    public final View ivArrowDownSelector;
    public final View tvCompanyChooserCompanyName;
    public final View tvCompanyChooserCompanyServiceType;
    public final View viewCompanySelector;

    public CompanyChooserBinding(Toolbar rootView, ImageView ivArrowDownSelector, TextView tvCompanyChooserCompanyName, TextView tvCompanyChooserCompanyServiceType, View viewCompanySelector) {
        this.variant = 0;
        this.rootView = rootView;
        this.ivArrowDownSelector = ivArrowDownSelector;
        this.tvCompanyChooserCompanyName = tvCompanyChooserCompanyName;
        this.tvCompanyChooserCompanyServiceType = tvCompanyChooserCompanyServiceType;
        this.viewCompanySelector = viewCompanySelector;
    }

    @Override
    public final View getRoot() {
        // Each constructor's parameter type makes this cast match: variant 0 roots are always
        // Toolbars and variant 1 roots are always ShimmerFrameLayouts.
        switch (this.variant) {
            case 0:
                return (Toolbar) this.rootView;
            default:
                return (ShimmerFrameLayout) this.rootView;
        }
    }

    public static CompanyChooserBinding bind(View rootView) {
        // Lookups run in a fixed order and reuse id, so a failure reports the first missing ID in
        // that order. For example, a missing name text view reports
        // tv_company_chooser_company_name even if later views are also absent.
        int id = R.id.iv_arrow_down_selector;
        ImageView ivArrowDownSelector = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivArrowDownSelector != null) {
            id = R.id.iv_company_icon;
            // The company icon must exist for binding to succeed, but it is not stored in the
            // binding.
            if ((ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) != null) {
                // The cast happens before the remaining lookups, so a root that is not a Toolbar
                // fails with ClassCastException even when all the children exist.
                Toolbar toolbar = (Toolbar) rootView;
                id = R.id.tv_company_chooser_company_name;
                TextView tvCompanyChooserCompanyName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvCompanyChooserCompanyName != null) {
                    id = R.id.tv_company_chooser_company_service_type;
                    TextView tvCompanyChooserCompanyServiceType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvCompanyChooserCompanyServiceType != null) {
                        id = R.id.view_company_selector;
                        View viewCompanySelector = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (viewCompanySelector != null) {
                            return new CompanyChooserBinding(toolbar, ivArrowDownSelector, tvCompanyChooserCompanyName, tvCompanyChooserCompanyServiceType, viewCompanySelector);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The argument order differs from the toolbar constructor: the selector view comes third,
     * before the two text slots, so passing the views in field order would swap them.
     */
    public CompanyChooserBinding(ShimmerFrameLayout rootView, CardView ivArrowDownSelector, View viewCompanySelector, View tvCompanyChooserCompanyName, View tvCompanyChooserCompanyServiceType) {
        this.variant = 1;
        this.rootView = rootView;
        this.ivArrowDownSelector = ivArrowDownSelector;
        this.viewCompanySelector = viewCompanySelector;
        this.tvCompanyChooserCompanyName = tvCompanyChooserCompanyName;
        this.tvCompanyChooserCompanyServiceType = tvCompanyChooserCompanyServiceType;
    }
}
