/*
 * Binds the list screen that has an action button. inflate builds the layout and hands its root to
 * bind, which looks up the toolbar, the swipe refresh layout, the recycler view and the button in
 * that order. The first missing view aborts with an exception naming its id, so every public view
 * field of a returned binding is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.selvotec.core.view.DisposableRecyclerView;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_recyclerview_action (a list under a toolbar with an action button over
 * it), written by hand in the form of the generated ViewBinding classes.
 */
public final class FragmentRecyclerviewActionBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final DisposableRecyclerView recyclerView;
    public final MaterialButton btnCommonRvAction;

    private FragmentRecyclerviewActionBinding(ConstraintLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, DisposableRecyclerView recyclerView, MaterialButton btnCommonRvAction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.btnCommonRvAction = btnCommonRvAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRecyclerviewActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand when asked, so the
        // value passed to bind is always the layout's own root.
        View root = inflater.inflate(R.layout.fragment_recyclerview_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecyclerviewActionBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below, and id still
        // holds the id that was not found.
        missingId:
        {
            // The lookups follow the constructor's order; each must succeed before the next one
            // runs.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            DisposableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btn_common_rv_action;
            MaterialButton btnCommonRvAction = ViewBindings.findChildViewById(rootView, id);
            if (btnCommonRvAction == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here, so a layout whose root is of another type
            // fails with ClassCastException after all four views were found.
            return new FragmentRecyclerviewActionBinding((ConstraintLayout) rootView, toolbar, swipeRefreshLayout, recyclerView, btnCommonRvAction);
        }
        // Reached only by a break, so the message names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
