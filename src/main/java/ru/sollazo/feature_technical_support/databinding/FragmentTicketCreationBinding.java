/*
 * Holds typed references to the ticket-creation screen's views, with the included progress card
 * kept as its own nested binding. bind checks the four ids in a fixed order and builds the
 * instance through the private constructor only when every one is found, so no field is null.
 * Otherwise it throws, naming the first id it could not find.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;

import taxi.caspiy.R;

/** Binds fragment_ticket_creation: the toolbar, the form list, the create button and the progress card. */
public final class FragmentTicketCreationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton createButton;
    public final CardProgressBinding loadingLayout;
    public final RecyclerView rvTicketCreation;
    public final MaterialToolbar toolbar;

    private FragmentTicketCreationBinding(ConstraintLayout rootView, MaterialButton createButton,
            CardProgressBinding loadingLayout, RecyclerView rvTicketCreation, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.createButton = createButton;
        this.loadingLayout = loadingLayout;
        this.rvTicketCreation = rvTicketCreation;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTicketCreationBinding bind(View rootView) {
        int id = R.id.create_button;
        MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
        if (createButton != null) {
            id = R.id.loading_layout;
            // Fetched as a plain View because only its presence is checked here;
            // CardProgressBinding.bind is applied to it later, once all four lookups have
            // succeeded.
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout != null) {
                id = R.id.rv_ticket_creation;
                RecyclerView rvTicketCreation = ViewBindings.findChildViewById(rootView, id);
                if (rvTicketCreation != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root must be a ConstraintLayout or the cast throws
                        // ClassCastException.
                        return new FragmentTicketCreationBinding((ConstraintLayout) rootView, createButton,
                                CardProgressBinding.bind(loadingLayout), rvTicketCreation, toolbar);
                    }
                }
            }
        }
        // id holds the lookup that failed: for a layout without rv_ticket_creation, the message
        // names R.id.rv_ticket_creation, because the button and the card were found first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
