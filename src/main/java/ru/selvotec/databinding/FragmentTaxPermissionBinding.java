/*
 * Looks up the toolbar, the pull-to-refresh container and the done button inside an inflated tax
 * permission layout and keeps them as final fields; bind is the only way to build the object,
 * since the constructor is private. The lookups run in a fixed order, and the first one that fails
 * ends the search with a NullPointerException naming that view's resource.
 */
package ru.selvotec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_tax_permission (the tax permission screen), written by hand in the form
 * of the generated ViewBinding classes.
 */
public final class FragmentTaxPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout dataView;
    public final FilledProgressButton btnDone;

    private FragmentTaxPermissionBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout dataView, FilledProgressButton btnDone) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.dataView = dataView;
        this.btnDone = btnDone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTaxPermissionBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared throw while id still holds
        // the id that was not found; for example, a missing data_view leaves id at R.id.data_view.
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.data_view;
            SwipeRefreshLayout dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }
            id = R.id.btn_done;
            FilledProgressButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast fails with a ClassCastException.
            return new FragmentTaxPermissionBinding((LinearLayout) rootView, toolbar, dataView, btnDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
