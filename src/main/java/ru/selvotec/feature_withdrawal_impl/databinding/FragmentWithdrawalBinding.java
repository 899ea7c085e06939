/*
 * Holds the withdrawal screen's toolbar, list, withdraw button and a nested CardProgressBinding
 * for the loading card. bind checks each child in nested ifs and updates id before every lookup,
 * so the single throw at the end names whichever child was missing first.
 */
package ru.selvotec.feature_withdrawal_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;

import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.core.view.FilledProgressButton;

import taxi.caspiy.R;

/**
 * The withdrawal screen's views (layout fragment_withdrawal), as WithdrawalFragmentRenderer and
 * FragmentResultListener read them: the list, the withdraw button and the loading card over them.
 */
public final class FragmentWithdrawalBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final DisposableRecyclerView rvCommonAction;
    public final FilledProgressButton button;
    /**
     * This is a child binding, not a view; the loading card's own view is its getRoot.
     */
    public final CardProgressBinding loadingLayout;

    private FragmentWithdrawalBinding(ConstraintLayout rootView, MaterialToolbar toolbar, DisposableRecyclerView rvCommonAction,
            FilledProgressButton button, CardProgressBinding loadingLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvCommonAction = rvCommonAction;
        this.button = button;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWithdrawalBinding bind(View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.rv_common_action;
            DisposableRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.button;
                FilledProgressButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = R.id.loading_layout;
                    // The loading card is found as a plain View and handed to
                    // CardProgressBinding.bind, which binds the card's own children.
                    View loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        // This is the only path that returns, and the root must be a
                        // ConstraintLayout.
                        return new FragmentWithdrawalBinding((ConstraintLayout) rootView, toolbar, list, button, CardProgressBinding.bind(loading));
                    }
                }
            }
        }
        // Since id is set just before each lookup, it names the first absent view. For example, a
        // layout without R.id.button reports that id even though the loading layout was never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
