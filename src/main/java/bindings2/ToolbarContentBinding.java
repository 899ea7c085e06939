/*
 * Holds a screen's constraint layout root, a Material action button, a nested card binding, a
 * recycler view and a toolbar, all set once by the constructor; getRoot returns the root layout.
 */
package bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final CardProgressBinding contentPanel;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * The nested CardProgressBinding is stored as given, so its own views are reached through
     * contentPanel rather than through this class.
     */
    public ToolbarContentBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, CardProgressBinding cardProgressBinding, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.contentPanel = cardProgressBinding;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
