/*
 * View binding holder for a screen made of a ConstraintLayout root, a button, an included progress
 * card, a RecyclerView list and a toolbar. The constructor only stores the given views, and
 * getRoot returns the root layout.
 */
package referrals.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final MaterialButton button;
    public final CardProgressBinding includedLayout;
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    public ButtonListBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, CardProgressBinding cardProgressBinding, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.button = materialButton;
        // The included progress layout is kept as its own binding, not as a bare view.
        this.includedLayout = cardProgressBinding;
        this.list = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
