package app.tickets;

import ac.r_2;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import of.l_2;
import app.binding4.CardProgressBinding;
import taxi.caspiy.R;
import ticketsbinding.TicketsBinding;

/**
 * Binds the tickets fragment's root view to TicketsBinding, resolving each required child view by
 * ID.
 */
public final class TicketsBindingFactory extends l_2 implements nf.b_2 {

    public TicketsBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        Fragment ticketsFragment = (Fragment) obj;
        r_2.h(ticketsFragment, "fragment");
        // The fragment's view must already exist when this runs.
        View view = ticketsFragment.V();
        FloatingActionButton floatingActionButton = (FloatingActionButton) q7.a_2.g(view, R.id.fab_tickets_creation);
        if (floatingActionButton != null) {
            // Before each lookup, i is set to the ID being resolved, so that the exception below
            // names the first view that is missing.
            i = R.id.layout_tickets_progress;
            View findView = q7.a_2.g(view, i);
            if (findView != null) {
                CardProgressBinding bind = CardProgressBinding.bind(findView);
                i = R.id.rv_tickets;
                RecyclerView recyclerView = (RecyclerView) q7.a_2.g(view, i);
                if (recyclerView != null) {
                    i = R.id.sr_tickets;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) q7.a_2.g(view, i);
                    if (swipeRefreshLayout != null) {
                        i = R.id.tb_tickets;
                        MaterialToolbar materialToolbar = (MaterialToolbar) q7.a_2.g(view, i);
                        if (materialToolbar != null) {
                            i = R.id.tv_tickets_absence;
                            TextView textView = (TextView) q7.a_2.g(view, i);
                            if (textView != null) {
                                return new TicketsBinding((ConstraintLayout) view, floatingActionButton, bind, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                            }
                        }
                    }
                }
            }
        } else {
            // The FAB lookup comes before any assignment to i, so this branch sets its ID for the
            // error message.
            i = R.id.fab_tickets_creation;
        }
        // Any missing child view makes binding fail right away instead of leaving fields null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
