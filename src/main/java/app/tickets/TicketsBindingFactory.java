/*
 * Builds a TicketsBinding from the View returned by the fragment's V() call. It looks up each
 * required child by ID and throws a NullPointerException naming the first one that is missing. The
 * progress area is bound as a nested CardProgressBinding, and the root itself becomes the
 * binding's ConstraintLayout.
 */
package app.tickets;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Lambda;
import app.binding4.CardProgressBinding;
import taxi.caspiy.R;
import ticketsbinding.TicketsBinding;

public final class TicketsBindingFactory extends Lambda implements kotlin.jvm.functions.Function1 {

    public TicketsBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // i is set before every lookup except the first, which uses the constant directly; the
        // else branch sets it for that case so the error message is still right.
        int i;
        Fragment ticketsFragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(ticketsFragment, "fragment");
        View view = ticketsFragment.V();
        FloatingActionButton floatingActionButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fab_tickets_creation);
        if (floatingActionButton != null) {
            i = R.id.layout_tickets_progress;
            View findView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (findView != null) {
                // The progress layout is kept as its own CardProgressBinding rather than as a
                // plain View.
                CardProgressBinding bind = CardProgressBinding.bind(findView);
                i = R.id.rv_tickets;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.sr_tickets;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        i = R.id.tb_tickets;
                        MaterialToolbar materialToolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (materialToolbar != null) {
                            i = R.id.tv_tickets_absence;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root view is cast to ConstraintLayout, so a different root
                                // type throws ClassCastException here rather than the
                                // NullPointerException below.
                                return new TicketsBinding((ConstraintLayout) view, floatingActionButton, bind, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                            }
                        }
                    }
                }
            }
        } else {
            i = R.id.fab_tickets_creation;
        }
        // Reached only when a lookup returned null; i then holds the ID of the view that is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
