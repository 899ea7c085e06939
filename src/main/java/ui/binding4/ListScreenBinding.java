package ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding4.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of a list screen: a ConstraintLayout root, search field, RecyclerView, toolbar
 * and title text, plus a nested CardProgressBinding for the content area. The constructor only
 * stores the references it is given, and getRoot returns the ConstraintLayout.
 */
public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextInputEditText searchInput;

    /**
     * A nested binding rather than a single view, so its own views are reached through this
     * object.
     */
    public final CardProgressBinding contentView;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    /**
     * None of the references is null-checked here, so the caller must supply views that are
     * already bound.
     */
    public ListScreenBinding(ConstraintLayout root, TextInputEditText searchInput,
            CardProgressBinding contentView, RecyclerView recyclerView, MaterialToolbar toolbar,
            TextView titleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
