/*
 * Binds the list screen that shows a text when the list is empty. inflate builds the layout and
 * passes its root to bind, which finds the toolbar, the swipe refresh layout, the recycler view
 * and the empty text in that order. A missing view ends the lookup with an exception naming its
 * id, so a returned binding has no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import ru.selvotec.core.view.DisposableRecyclerView;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_recyclerview (a list under a toolbar, with a text for an empty list),
 * written by hand in the form of the generated ViewBinding classes.
 */
public final class FragmentRecyclerviewBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final DisposableRecyclerView recyclerView;
    public final TextView emptyView;

    private FragmentRecyclerviewBinding(ConstraintLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, DisposableRecyclerView recyclerView, TextView emptyView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding by hand keeps the root given to bind the layout's
        // own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecyclerviewBinding bind(View rootView) {
        int id;
        // A break from this block skips the construction and goes to the throw, with id still set
        // to the lookup that failed.
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The ids here are camelCase (swipeRefresh, recyclerView, tvEmpty), not the snake_case
            // ids of the action variant, so the two layouts cannot be swapped.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            DisposableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The emptyView field takes the view with id tvEmpty.
            id = R.id.tvEmpty;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentRecyclerviewBinding((ConstraintLayout) rootView, toolbar, swipeRefreshLayout, recyclerView, emptyView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
