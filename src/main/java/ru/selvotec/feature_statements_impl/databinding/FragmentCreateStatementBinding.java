package ru.selvotec.feature_statements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_create_statement (the ids that FragmentBinderFactory also looks up), written by hand in the form of the generated ViewBinding classes.
 */
public final class FragmentCreateStatementBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final FilledProgressButton btnCreateStatement;

    private FragmentCreateStatementBinding(ConstraintLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FilledProgressButton btnCreateStatement) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.btnCreateStatement = btnCreateStatement;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateStatementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCreateStatementBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.t_create_statement;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.srl_create_statement;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_create_statement;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btn_create_statement;
            FilledProgressButton btnCreateStatement = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateStatement == null) {
                break missingId;
            }
            return new FragmentCreateStatementBinding((ConstraintLayout) rootView, toolbar, refreshLayout, recyclerView, btnCreateStatement);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
