/*
 * Holds typed references to the tickets list screen, with the progress card as a nested binding.
 * bind checks six ids one inside another and builds an instance only when all six are found.
 * Otherwise it throws with the name of the first id it could not find. The constructor is public,
 * so callers can also assemble an instance from views directly, without those lookups.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding4.CardProgressBinding;
import taxi.caspiy.R;

/** Binds fragment_tickets: toolbar, list under pull-to-refresh, no-tickets hint, loading card, create button. */
public final class FragmentTicketsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton fabTicketsCreation;
    public final CardProgressBinding layoutTicketsProgress;
    public final RecyclerView rvTickets;
    /**
     * Filled from R.id.sr_tickets.
     */
    public final SwipeRefreshLayout srlTickets;
    /**
     * Filled from R.id.tb_tickets.
     */
    public final MaterialToolbar toolbarTickets;
    public final TextView tvTicketsAbsence;

    public FragmentTicketsBinding(ConstraintLayout rootView, FloatingActionButton fabTicketsCreation, CardProgressBinding layoutTicketsProgress,
            RecyclerView rvTickets, SwipeRefreshLayout srlTickets, MaterialToolbar toolbarTickets, TextView tvTicketsAbsence) {
        this.rootView = rootView;
        this.fabTicketsCreation = fabTicketsCreation;
        this.layoutTicketsProgress = layoutTicketsProgress;
        this.rvTickets = rvTickets;
        this.srlTickets = srlTickets;
        this.toolbarTickets = toolbarTickets;
        this.tvTicketsAbsence = tvTicketsAbsence;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTicketsBinding bind(View rootView) {
        int id = R.id.fab_tickets_creation;
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab != null) {
            id = R.id.layout_tickets_progress;
            // Kept as a plain View until every lookup succeeds, then passed to
            // CardProgressBinding.bind so the field holds the card's own binding.
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.rv_tickets;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    // The refresh layout is searched after the list, so a layout lacking both
                    // reports R.id.rv_tickets rather than R.id.sr_tickets.
                    id = R.id.sr_tickets;
                    SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                    if (refresh != null) {
                        id = R.id.tb_tickets;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.tv_tickets_absence;
                            TextView absence = ViewBindings.findChildViewById(rootView, id);
                            if (absence != null) {
                                // The root must be a ConstraintLayout or the cast throws
                                // ClassCastException; the arguments follow constructor order,
                                // which here matches the lookup order.
                                return new FragmentTicketsBinding((ConstraintLayout) rootView, fab, CardProgressBinding.bind(progress), list, refresh, toolbar, absence);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout with every view but tv_tickets_absence passes five checks, leaves id
        // at R.id.tv_tickets_absence and throws with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
