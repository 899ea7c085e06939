/*
 * Binds a fragment's root view to a TaxDetailsBinding. It finds the RecyclerView first and then
 * the toolbar, and throws with a message naming the first view that is missing.
 */
package tax.details;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

import tax.binding.TaxDetailsBinding;

public final class TaxDetailsViewBinder extends Lambda implements Function1 {
    public TaxDetailsViewBinder(int i) {
        super(i);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so binding only works once the view
        // exists.
        View view = fragment.requireView();
        int i = R.id.rv_tax_details;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tax_details);
        if (recyclerView != null) {
            // i is updated before each lookup, so a missing toolbar is reported as tb_tax_details
            // and a missing list as rv_tax_details.
            i = R.id.tb_tax_details;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_tax_details);
            if (materialToolbar != null) {
                // The root is cast to ConstraintLayout, so a root of another type throws
                // ClassCastException.
                return new TaxDetailsBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
