/*
 * Holds typed references to the ticket-details screen, with the loading card as a nested binding.
 * bind tries eight ids in turn, each nested under the previous success, and returns an instance
 * only when all eight exist. If one is absent, it throws with that id's name. The constructor here
 * is public, so an instance can also be assembled directly from views that bind never looked up.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;
import taxi.caspiy.R;

/** Binds fragment_ticket_details: toolbar, messages, bottom bar (attach, input, send) and the loading card. */
public final class FragmentTicketDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnTicketDetailsSendMessage;
    public final EditText etTicketDetails;
    public final ImageView ivTicketDetailsAttachFile;
    /**
     * Filled from the view with id layout_ticket_details_progress.
     */
    public final CardProgressBinding layoutTicketDetailsLoading;
    /**
     * Filled from R.id.rv_ticket_details.
     */
    public final RecyclerView recycler;
    /**
     * Filled from R.id.tb_ticket_details.
     */
    public final MaterialToolbar toolbarTicketDetails;
    public final View vTicketDetailsBottomBarBackground;
    public final View vTicketDetailsDivider;

    public FragmentTicketDetailsBinding(ConstraintLayout rootView, ImageButton btnTicketDetailsSendMessage, EditText etTicketDetails,
            ImageView ivTicketDetailsAttachFile, CardProgressBinding layoutTicketDetailsLoading, RecyclerView recycler,
            MaterialToolbar toolbarTicketDetails, View vTicketDetailsBottomBarBackground, View vTicketDetailsDivider) {
        this.rootView = rootView;
        this.btnTicketDetailsSendMessage = btnTicketDetailsSendMessage;
        this.etTicketDetails = etTicketDetails;
        this.ivTicketDetailsAttachFile = ivTicketDetailsAttachFile;
        this.layoutTicketDetailsLoading = layoutTicketDetailsLoading;
        this.recycler = recycler;
        this.toolbarTicketDetails = toolbarTicketDetails;
        this.vTicketDetailsBottomBarBackground = vTicketDetailsBottomBarBackground;
        this.vTicketDetailsDivider = vTicketDetailsDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The nesting depth equals the number of required views: the first null lookup skips every
     * later one and falls through to the single throw at the end.
     */
    public static FragmentTicketDetailsBinding bind(View rootView) {
        int id = R.id.btn_ticket_details_send_message;
        ImageButton send = ViewBindings.findChildViewById(rootView, id);
        if (send != null) {
            id = R.id.et_ticket_details;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input != null) {
                id = R.id.iv_ticket_details_attach_file;
                ImageView attach = ViewBindings.findChildViewById(rootView, id);
                if (attach != null) {
                    // Only the presence of the card's root view is checked here; it becomes a
                    // CardProgressBinding in the return below.
                    id = R.id.layout_ticket_details_progress;
                    View progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.rv_ticket_details;
                        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            id = R.id.tb_ticket_details;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.v_ticket_details_bottom_bar_background;
                                View bottomBar = ViewBindings.findChildViewById(rootView, id);
                                if (bottomBar != null) {
                                    id = R.id.v_ticket_details_divider;
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        // Argument order follows the constructor, not the lookup
                                        // order: the card, bound from progress, comes before list
                                        // and toolbar. The root must be a ConstraintLayout or the
                                        // cast throws ClassCastException.
                                        return new FragmentTicketDetailsBinding((ConstraintLayout) rootView, send, input, attach,
                                                CardProgressBinding.bind(progress), list, toolbar, bottomBar, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except the divider, all seven earlier checks pass, id
        // ends as R.id.v_ticket_details_divider, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
