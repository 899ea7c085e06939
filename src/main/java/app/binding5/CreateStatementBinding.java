/*
 * Holds the views of the create-statement screen and looks them up from an inflated root. bind
 * finds five views by id below the root. It wraps the progress include in a CardProgressBinding
 * and hands everything, with the root cast to ConstraintLayout, to the constructor. The fields
 * then stay fixed for the binding's life. A missing view stops the lookup and raises an exception
 * that names it.
 */
package app.binding5;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding4.CardProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_create_statement (the ids that FragmentBinderFactory's variant 22 looks
 * up, in its constructor order), written by hand in the form of the generated ViewBinding classes.
 */
public final class CreateStatementBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it with its ConstraintLayout
     * type.
     */
    private final ConstraintLayout rootView;
    public final FilledProgressButton spCreateStatement;
    public final CardProgressBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialToolbar toolbar;

    public CreateStatementBinding(ConstraintLayout rootView, FilledProgressButton spCreateStatement, CardProgressBinding loadingLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.spCreateStatement = spCreateStatement;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The labeled block lets each failed lookup jump straight to the throw. id always holds the id
     * looked up last, so the message names the first absent view: with no toolbar it names
     * t_create_statement after the other four were found. A root that is not a ConstraintLayout
     * fails the cast instead.
     */
    public static CreateStatementBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_create_statement;
            FilledProgressButton createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }
            // The progress view is an included layout, so it is taken as a plain View and handed
            // to CardProgressBinding.bind.
            id = R.id.i_progress;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.rv_create_statement;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.srl_create_statement;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.t_create_statement;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new CreateStatementBinding((ConstraintLayout) rootView, createButton, CardProgressBinding.bind(progressView), recyclerView, refreshLayout, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
