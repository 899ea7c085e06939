package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CompanyChooserBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list screen that has a floating button, an empty-state include, swipe-to-refresh
 * and a status label.
 */
public final class ContentListBinding implements ViewBinding {
    /**
     * The root ConstraintLayout holds every other field, and b() returns it.
     */
    public final ConstraintLayout rootView;
    public final FloatingActionButton floatingButton;
    public final CompanyChooserBinding emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView statusText;

    public ContentListBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, CompanyChooserBinding companyChooserBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.floatingButton = floatingActionButton;
        // The empty state is a nested binding, so its views are reached through it rather than
        // directly.
        this.emptyState = companyChooserBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.statusText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
