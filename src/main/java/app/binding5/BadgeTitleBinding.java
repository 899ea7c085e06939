package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.component.badge.Badge;

/**
 * The statements list header's two counters (BindingDelegate 1): the count of statements to sign
 * and the badge of those to approve. The header's full binding is {@link LoadTicketJob}, built by
 * StatementItemFactory 1 (MultiCaseLambda 9 names it StatementsBinding).
 */
public class BadgeTitleBinding implements ViewBinding {
    public final View rootView;
    public final TextView countView;
    public final Badge badge;

    public BadgeTitleBinding(View rootView, TextView countView, Badge badge) {
        this.rootView = rootView;
        this.countView = countView;
        this.badge = badge;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
