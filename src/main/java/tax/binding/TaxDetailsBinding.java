/*
 * Holds the tax details screen's views, passed in ready-made by the constructor: the root
 * constraint layout, the list and the toolbar. getRoot returns that root so code working through
 * ViewBinding can attach the screen.
 */
package tax.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the tax details screen (layout tax_details), as tax.details.TaxDetailsViewBinder builds it. */
public final class TaxDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public TaxDetailsBinding(ConstraintLayout rootView, RecyclerView list, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // The root is the view to use as the screen's content, with the list and toolbar inside
        // it.
        return rootView;
    }
}
