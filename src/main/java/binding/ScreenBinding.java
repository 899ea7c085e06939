/*
 * Holds the views of a screen with a title, a swipe-to-refresh list and two included layouts, and
 * exposes the ConstraintLayout as the root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;
import app.binding4.CompanyChooserBinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a screen with a title, a refreshable list and two included layouts.
 */
public final class ScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CompanyChooserBinding summary;
    public final CardProgressBinding emptyState;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresher;
    public final TextView title;

    /**
     * The parameter order differs from the field order, so callers must pass title first and
     * emptyState last.
     */
    public ScreenBinding(TextView title, ConstraintLayout root, RecyclerView list, SwipeRefreshLayout refresher, CompanyChooserBinding summary, CardProgressBinding emptyState) {
        this.root = root;
        this.summary = summary;
        this.emptyState = emptyState;
        this.list = list;
        this.refresher = refresher;
        this.title = title;
    }

    /**
     * Always returns the ConstraintLayout given to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
