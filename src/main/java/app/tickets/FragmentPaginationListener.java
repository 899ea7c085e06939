/*
 * Pagination scroll listener shared by sixteen fragment types. Each constructor takes the screen's
 * LinearLayoutManager and the fragment, passes the layout manager to PaginationScrollListener, and
 * records the fragment with a kind code. The fragment's static type picks the constructor and so
 * the code: 0 tickets, 1 applications, 2 balance details, 3 acts, 4 documents, 5 payslips, 6 home,
 * 7 orders, 8 user orders, 9 referrals, 10 approvable statements, 11 signable statements, 12
 * statements, 13 statement templates, 14 taxes, 15 vacations. The class itself reads neither
 * field; both are public and fixed at construction.
 */
package app.tickets;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.payment.ui.BaseInputFragment;
import app.orders2.UserOrdersFragment2;
import app.polling.PaginationScrollListener;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

public final class FragmentPaginationListener extends PaginationScrollListener {
    // Identifies which fragment owns this listener.
    public final int kind;
    /**
     * Typed as BaseInputFragment, so every fragment a constructor accepts must be a subtype of it,
     * and a reader needs kind to know which concrete type to cast back to.
     */
    public final BaseInputFragment target;

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, TicketsFragment ticketsFragment) {
        // Every constructor makes this superclass call with its layout manager before setting
        // fields, as Java requires. Only kind and target differ between the constructors.
        super(linearLayoutManager);
        this.kind = 0;
        this.target = ticketsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ApplicationsFragment applicationsFragment) {
        super(linearLayoutManager);
        this.kind = 1;
        this.target = applicationsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, BalanceDetailsFragment balanceDetailsFragment) {
        super(linearLayoutManager);
        this.kind = 2;
        this.target = balanceDetailsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ActsFragment actsFragment) {
        super(linearLayoutManager);
        this.kind = 3;
        this.target = actsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, DocumentsFragment documentsFragment) {
        super(linearLayoutManager);
        this.kind = 4;
        this.target = documentsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, PayslipsFragment payslipsFragment) {
        super(linearLayoutManager);
        this.kind = 5;
        this.target = payslipsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, HomeFragment homeFragment) {
        super(linearLayoutManager);
        this.kind = 6;
        this.target = homeFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, OrdersFragment ordersFragment) {
        super(linearLayoutManager);
        this.kind = 7;
        this.target = ordersFragment;
    }

    /**
     * Referrals take 9 because 8 is held by the user-orders constructor at the end, so codes 0 to
     * 15 are each used exactly once.
     */
    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ReferralsFragment referralsFragment) {
        super(linearLayoutManager);
        this.kind = 9;
        this.target = referralsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ApprovableStatementsFragment approvableStatementsFragment) {
        super(linearLayoutManager);
        this.kind = 10;
        this.target = approvableStatementsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, SignableStatementsFragment signableStatementsFragment) {
        super(linearLayoutManager);
        this.kind = 11;
        this.target = signableStatementsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, StatementsFragment statementsFragment) {
        super(linearLayoutManager);
        this.kind = 12;
        this.target = statementsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, StatementTemplatesFragment statementTemplatesFragment) {
        super(linearLayoutManager);
        this.kind = 13;
        this.target = statementTemplatesFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, TaxesFragment taxesFragment) {
        super(linearLayoutManager);
        this.kind = 14;
        this.target = taxesFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, VacationsFragment vacationsFragment) {
        super(linearLayoutManager);
        this.kind = 15;
        this.target = vacationsFragment;
    }

    /**
     * Declared last yet given 8, filling the gap between orders (7) and referrals (9). A new
     * screen would need 16 or higher to keep the codes unique.
     */
    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, UserOrdersFragment2 userOrdersFragment) {
        super(linearLayoutManager);
        this.kind = 8;
        this.target = userOrdersFragment;
    }
}
