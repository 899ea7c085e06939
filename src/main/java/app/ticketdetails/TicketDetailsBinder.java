/*
 * Builds a TicketDetailsBinding from a fragment's root view. It is a Kotlin Function1 lambda that
 * takes the Fragment as its only argument. Each required child view is looked up by id in a fixed
 * order, the progress card is wrapped through CardProgressBinding.bind, and the root is cast to
 * ConstraintLayout. If any lookup returns null, it throws NullPointerException naming the resource
 * of the first view that was missing.
 */
package app.ticketdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import bindings.TicketDetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.binding4.CardProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class TicketDetailsBinder extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView() throws IllegalStateException when the fragment has no view yet, so this
        // must run after the view is created.
        View root = fragment.requireView();
        // The variable i always holds the id currently being looked up. After a failed lookup it
        // still names the missing view for the error message.
        int i = R.ViewIds.btn_ticket_details_send_message;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(root, i);
        if (imageButton != null) {
            i = R.ViewIds.et_ticket_details;
            EditText editText = (EditText) ViewBindings.findChildViewById(root, i);
            if (editText != null) {
                i = R.ViewIds.iv_ticket_details_attach_file;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
                if (imageView != null) {
                    i = R.ViewIds.layout_ticket_details_progress;
                    View progressView = ViewBindings.findChildViewById(root, i);
                    if (progressView != null) {
                        // The progress layout is bound as a nested CardProgressBinding rather than
                        // kept as a plain View.
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        i = R.ViewIds.rv_ticket_details;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
                        if (recyclerView != null) {
                            i = R.ViewIds.tb_ticket_details;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, i);
                            if (materialToolbar != null) {
                                i = R.ViewIds.v_ticket_details_bottom_bar_background;
                                View bottomBarBackground = ViewBindings.findChildViewById(root, i);
                                if (bottomBarBackground != null) {
                                    i = R.ViewIds.v_ticket_details_divider;
                                    View divider = ViewBindings.findChildViewById(root, i);
                                    if (divider != null) {
                                        // The root is cast to ConstraintLayout, so a different
                                        // root type throws ClassCastException.
                                        return new TicketDetailsBinding((ConstraintLayout) root, imageButton, editText, imageView, progressBinding, recyclerView, materialToolbar, bottomBarBackground, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. getResourceName turns the
        // failing id into its resource name for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arity is passed straight to Lambda and is not checked here.
     */
    public TicketDetailsBinder(int arity) {
        super(arity);
    }
}
