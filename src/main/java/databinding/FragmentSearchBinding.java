/*
 * Binds the search screen. bind finds the toolbar, the query field, the progress bar and the
 * result list in that order and builds the binding only when all four exist; a missing view stops
 * the chain and throws with its id. No inflate is offered, so callers must inflate the layout
 * themselves and pass its root.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/** Binds fragment_search: the toolbar, the query field, the loading indicator and the results. */
public final class FragmentSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final EditText etSearchQuery;
    public final ProgressBar pbSearch;
    public final RecyclerView rvSearchResults;

    private FragmentSearchBinding(LinearLayout rootView, Toolbar toolbar, EditText etSearchQuery, ProgressBar pbSearch,
            RecyclerView rvSearchResults) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etSearchQuery = etSearchQuery;
        this.pbSearch = pbSearch;
        this.rvSearchResults = rvSearchResults;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the one before it succeeded, so at most one missing view is ever
     * reported.
     */
    public static FragmentSearchBinding bind(View rootView) {
        // id is set before each lookup, so it always names the view last searched for.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.et_search_query;
            EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
            if (etSearchQuery != null) {
                id = R.id.pb_search;
                ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
                if (pbSearch != null) {
                    id = R.id.rv_search_results;
                    RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
                    if (rvSearchResults != null) {
                        // The root must be a LinearLayout; any other root type throws
                        // ClassCastException.
                        return new FragmentSearchBinding((LinearLayout) rootView, toolbar, etSearchQuery, pbSearch, rvSearchResults);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
