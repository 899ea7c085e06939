/*
 * Groups the lines screen's root, loading card, list and toolbar so the screen reaches them
 * without lookups; getRoot returns the root ConstraintLayout.
 */
package referrals.lines;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;

/**
 * View binding of fragment_referrals_lines (built by orbit.base.ReferralsLinesMapper): the
 * loading card, the lines list and the toolbar.
 */
public final class ReferralsLinesBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding, not a view: the card's own views are reached through this object, not
     * through root.
     */
    public final CardProgressBinding progress;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public ReferralsLinesBinding(ConstraintLayout root, CardProgressBinding progress, RecyclerView list, MaterialToolbar toolbar) {
        this.root = root;
        this.progress = progress;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
