/*
 * Asks a screen's view model for its next page once the list scrolls near its end. Each onScrolled
 * call finds the last visible adapter position, whatever the layout manager. It acts only when
 * that position differs from the one kept from the previous call, and only when it lies within
 * visibleThreshold items of the end. It then casts itself to
 * app.tickets.FragmentPaginationListener and uses that object's kind to pick which fragment its
 * target is and which load request to start. The position is stored after every call, so a later
 * event at the same position starts nothing.
 */
package app.polling;

import app.acts.state.ActsViewModel;
import app.acts.state.PageLoadCheckAction;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.state.reducers.ApplicationsViewModel;
import app.state.reducers.LoadMoreApplications;

import statements.approval.ApprovingStatementsViewModel;
import statements.actions.CheckPagesEffect;

import app.balances.details.WithdrawalViewModel;


import kotlin.jvm.internal.Intrinsics;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import documents.DocumentGroupViewModel;
import documents.PagingLoadAction;

import app.home.viewmodel.ActiveHistoryLambda;

import java.util.ArrayList;

import orders.OrdersViewModel;

import app.orders2.CompanySelectionViewModel;
import app.orders2.UserOrdersFragment2;
import app.orders2.UserOrdersPagingSuspend;

import app.payment.ui.BaseInputFragment;

import app.retry.RetryJob;
import app.retry.RetryViewModel;

import app.referrals2.InviteesViewModel;
import app.referrals2.ReferralsRefreshCoroutineKt;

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

import statements.presentation.state.LoadNextPageCheck;


import app.statements.PageLoadCollector;
import app.statements.StatementsViewModel;


import statements.actions.StatementTemplatesViewModel;


import tickets.viewmodel.LoadMoreLambda;
import tickets.viewmodel.TicketsViewModel;

import vacations.LoadMoreVacations;
import vacations.VacationsViewModel;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Last position seen by onScrolled. It is null until the first scroll event, so the first
     * event is always checked against the threshold.
     */
    public Integer lastVisiblePosition;

    /**
     * Layout manager that is queried for item count and visible positions. It is set once, so
     * swapping the RecyclerView's layout manager later leaves this listener reading the old one.
     */
    public final RecyclerView.LayoutManager layoutManager;

    /**
     * How close to the end a visible position must come. It is fixed at 10 by the constructor.
     */
    public final int visibleThreshold;

    public PaginationScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = 10;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fails with Kotlin's null-parameter exception if the view is null; the view is not used
        // after this.
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Includes items that are not on screen, so the threshold is measured against the whole
        // loaded list.
        int itemCount = layoutManager.getItemCount();
        // Stays 0 for layout managers other than the three handled below. With 0, the load check
        // passes only while itemCount is below 10.
        int lastVisible = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            // Passing null makes the layout manager allocate an array with one entry per span.
            // Each entry is that span's last completely visible position, not its last partly
            // visible one.
            int[] lastPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
            // Largest last visible position over all spans
            for (int index = 0; index < spanCount; index++) {
                // The first span seeds the maximum so that the loop does not depend on the
                // starting value of lastVisible.
                if (index == 0) {
                    lastVisible = lastPositions[index];
                } else {
                    int position = lastPositions[index];
                    if (position > lastVisible) {
                        lastVisible = position;
                    }
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so this branch catches grids before
            // the linear one. Both calls are the same; the branch order changes nothing about the
            // result.
            lastVisible = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        Integer previous = this.lastVisiblePosition;
        // Skips the load check while the last visible position is unchanged, for example during
        // small scrolls inside one item. Repeated events at one position therefore send one
        // request, not many.
        if (previous == null || previous.intValue() != lastVisible) {
            // With 50 items, a last visible index of 40 gives 10 + 40 = 50, which is not above 50,
            // so nothing happens. At index 41, 51 > 50 starts a load, leaving 8 items below it.
            if (this.visibleThreshold + lastVisible > itemCount) {
                // Ask the owning screen's view model for the next page
                app.tickets.FragmentPaginationListener listener = (app.tickets.FragmentPaginationListener) this;
                BaseInputFragment fragment = listener.target;
                // Each kind value expects target to be one fragment type, and a mismatch throws
                // ClassCastException. Kinds 0 to 14 are listed; 15 and every other value fall to
                // the vacations default.
                switch (listener.kind) {
                    case 0:
                        {
                            TicketsViewModel viewModel = ((TicketsFragment) fragment).getViewModel();
                            // Starts the view model's load-more intent through Orbit. Any check
                            // for a load already running or for no pages left is up to that
                            // intent, since nothing is checked here.
                            SimpleSyntaxExtensionsKt.intent(viewModel, true, new LoadMoreLambda(viewModel));
                            break;
                        }
                    case 1:
                        {
                            ApplicationsViewModel viewModel = ((ApplicationsFragment) fragment).getViewModel();
                            // Checked here so that scrolling while a page is loading, or after the
                            // last page, starts no intent at all.
                            if (!viewModel.getLoading() && !viewModel.getEndReached()) {
                                SimpleSyntaxExtensionsKt.intent(viewModel, true, new LoadMoreApplications(viewModel, null));
                            }
                            break;
                        }
                    case 2:
                        {
                            WithdrawalViewModel viewModel = (WithdrawalViewModel) ((BalanceDetailsFragment) fragment).getViewModel();
                            // Calls the view model directly instead of going through an Orbit
                            // intent.
                            viewModel.loadNextPage();
                            break;
                        }
                    case 3:
                        {
                            ActsViewModel viewModel = ((ActsFragment) fragment).getViewModel();
                            SimpleSyntaxExtensionsKt.intent(viewModel, true, new PageLoadCheckAction(viewModel, null));
                            break;
                        }
                    case 4:
                        {
                            DocumentGroupViewModel viewModel = ((DocumentsFragment) fragment).getViewModel();
                            // Runs the paging action as a block on the view model's container. The
                            // lambda builds a fresh PagingLoadAction for each run.
                            SimpleSyntaxExtensionsKt.intentBlock(viewModel, true, (context, continuation) -> new PagingLoadAction(viewModel).run(context, continuation));
                            break;
                        }
                    case 5:
                        {
                            RetryViewModel viewModel = ((PayslipsFragment) fragment).getViewModel();
                            SimpleSyntaxExtensionsKt.intent(viewModel, true, new RetryJob(viewModel, null));
                            break;
                        }
                    case 6:
                        {
                            app.home.viewmodel.ApplicationsViewModel viewModel = ((HomeFragment) fragment).getViewModel();
                            // Home passes each run to a new ActiveHistoryLambda, built for this
                            // one call.
                            SimpleSyntaxExtensionsKt.intent(viewModel, true, (context, continuation) -> new ActiveHistoryLambda(viewModel).invoke(context, continuation));
                            break;
                        }
                    case 7:
                        {
                            OrdersViewModel viewModel = ((OrdersFragment) fragment).getViewModel();
                            // The view model requests only while pages remain and none is loading.
                            viewModel.onLoadMore();
                            break;
                        }
                    case 8:
                        {
                            CompanySelectionViewModel viewModel = ((UserOrdersFragment2) fragment).getViewModel();
                            SimpleSyntaxExtensionsKt.intent(viewModel, true, new UserOrdersPagingSuspend(viewModel, null));
                            break;
                        }
                    case 9:
                        {
                            InviteesViewModel viewModel = ((ReferralsFragment) fragment).getViewModel();
                            // perPage holds the last page number.
                            if (viewModel.getPage() < viewModel.getPerPage() && !viewModel.getLoading()) {
                                // A load starts only while the current page is below the last one
                                // and no request is running.
                                SimpleSyntaxExtensionsKt.intentBlock(viewModel, true, (context, continuation) -> ReferralsRefreshCoroutineKt.referralsRefresh(viewModel, context, continuation));
                            }
                            break;
                        }
                    case 10:
                        {
                            ApprovingStatementsViewModel viewModel = ((ApprovableStatementsFragment) fragment).getViewModel();
                            // Statements awaiting approval load through a direct method call, like
                            // the balances and orders screens.
                            viewModel.loadStatements();
                            break;
                        }
                    case 11:
                        {
                            statements.presentation.state.StatementsViewModel viewModel = ((SignableStatementsFragment) fragment).getViewModel();
                            // This case and case 12 pass false as Orbit's idling-registration
                            // flag, where every other intent here passes true.
                            SimpleSyntaxExtensionsKt.intent(viewModel, false, new LoadNextPageCheck(viewModel, null));
                            break;
                        }
                    case 12:
                        {
                            StatementsViewModel viewModel = ((StatementsFragment) fragment).getViewModel();
                            SimpleSyntaxExtensionsKt.intent(viewModel, false, new PageLoadCollector(viewModel, null));
                            break;
                        }
                    case 13:
                        {
                            StatementTemplatesViewModel viewModel = ((StatementTemplatesFragment) fragment).getViewModel();
                            SimpleSyntaxExtensionsKt.intent(viewModel, true, new CheckPagesEffect(viewModel, null));
                            break;
                        }
                    case 14:
                        {
                            ((TaxesFragment) fragment).getViewModel().onLoadMore();
                            break;
                        }
                    default:
                        {
                            VacationsViewModel viewModel = ((VacationsFragment) fragment).getViewModel();
                            SimpleSyntaxExtensionsKt.intent(viewModel, true, new LoadMoreVacations(viewModel, null));
                            break;
                        }
                }
            }
        }
        // Stored even when no load was started, so the check at the top waits for the position to
        // move.
        this.lastVisiblePosition = Integer.valueOf(lastVisible);
    }
}
