/*
 * One function type serves two unrelated jobs, picked by kind and entered through invoke: the
 * state kinds take a reduce context and return the next balance details state, and the binding
 * kind takes a fragment and returns a ListScreenBinding built from its view tree. invoke casts its
 * argument to the type the kind expects, so a fragment passed to a state kind, or a context passed
 * to the binding kind, fails with a ClassCastException. The four shared instances cover kinds 0 to
 * 3 only; the binding kind needs a constructor call with a kind of 4 or more.
 */
package app.balances.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding3.ListScreenBinding;
import app.binding3.ShimmerBinding;
import app.context.SimpleContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.DisposableRecyclerView;

import taxi.caspiy.R;

public final class BalanceDetailsReducer extends Lambda implements Function1 {
    public static final BalanceDetailsReducer LOADING = new BalanceDetailsReducer(0);
    public static final BalanceDetailsReducer LOADED = new BalanceDetailsReducer(1);
    public static final BalanceDetailsReducer REFRESHING = new BalanceDetailsReducer(2);
    /**
     * Kind 3 yields LOADED just as kind 1 does; the two differ only as instances.
     */
    public static final BalanceDetailsReducer LOADED_FALLBACK = new BalanceDetailsReducer(3);
    // 0-3 reduce the loading state; any other kind binds the balance details views of a fragment
    public final int kind;

    public BalanceDetailsReducer(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Reads the current state from the context, casts it to BalanceDetailsState and passes it with
     * the chosen LoadingState to BalanceDetailsState.copy, whose other two arguments are the same
     * null and 1 for every kind. Example: LOADING.reduce(ctx) returns copy(state, null,
     * LoadingState.LOADING, 1). The default arm serves kind 3 and any higher kind, so calling
     * reduce directly on a binding kind also yields LOADED.
     */
    public final BalanceDetailsState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                // The null check comes before the cast, so a null context fails here with a
                // NullPointerException naming the receiver.
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                BalanceDetailsState balanceDetailsState = (BalanceDetailsState) simpleContext.state;
                return BalanceDetailsState.copy(balanceDetailsState, null, LoadingState.LOADING, 1);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                BalanceDetailsState balanceDetailsState2 = (BalanceDetailsState) simpleContext.state;
                return BalanceDetailsState.copy(balanceDetailsState2, null, LoadingState.LOADED, 1);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                BalanceDetailsState balanceDetailsState3 = (BalanceDetailsState) simpleContext.state;
                return BalanceDetailsState.copy(balanceDetailsState3, null, LoadingState.REFRESHING, 1);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                BalanceDetailsState balanceDetailsState4 = (BalanceDetailsState) simpleContext.state;
                return BalanceDetailsState.copy(balanceDetailsState4, null, LoadingState.LOADED, 1);
        }
    }

    @Override // nf.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 return a state object; every other kind returns a ListScreenBinding or
        // throws.
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view, so the binding kind may only be
                // invoked once the fragment's view exists.
                View rootView = fragment.requireView();
                // missingId is set to each root-level view's id just before that view is looked
                // up, so whichever lookup fails, the final exception names that view.
                int missingId = R.id.layout_balance_details_progress;
                View progressLayout = ViewBindings.findChildViewById(rootView, R.id.layout_balance_details_progress);
                // The labelled block splits failures two ways: a missing child of the progress
                // layout falls to the throw just inside the block, resolved with the progress
                // layout's resources, while a missing progress layout, list, refresh layout or
                // toolbar leaves the block and is reported from missingId.
                bindRoot: {
                    if (progressLayout != null) {
                        // Eight children of the progress layout are checked in order, each after
                        // setting missingProgressId; only the first, third and sixth are kept for
                        // the shimmer binding, the rest only have to exist. Example: if
                        // application4 is missing, its check fails with missingProgressId holding
                        // its id, and the message names application4.
                        int missingProgressId = R.id.view_balance_details_progress_application1;
                        View application1 = ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_application1);
                        if (application1 != null) {
                            missingProgressId = R.id.view_balance_details_progress_application2;
                            if (ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_application2) != null) {
                                missingProgressId = R.id.view_balance_details_progress_application3;
                                View application3 = ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_application3);
                                if (application3 != null) {
                                    missingProgressId = R.id.view_balance_details_progress_application4;
                                    if (ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_application4) != null) {
                                        missingProgressId = R.id.view_balance_details_progress_application5;
                                        if (ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_application5) != null) {
                                            missingProgressId = R.id.view_balance_details_progress_application_date1;
                                            View applicationDate1 = ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_application_date1);
                                            if (applicationDate1 != null) {
                                                missingProgressId = R.id.view_balance_details_progress_application_date2;
                                                if (ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_application_date2) != null) {
                                                    missingProgressId = R.id.view_balance_details_progress_card;
                                                    if (ViewBindings.findChildViewById(progressLayout, R.id.view_balance_details_progress_card) != null) {
                                                        // The progress layout must be a ShimmerFrameLayout,
                                                        // otherwise this cast throws ClassCastException
                                                        // instead of the missing-view error.
                                                        ShimmerBinding shimmerBinding = new ShimmerBinding((ShimmerFrameLayout) progressLayout, application1, application3, applicationDate1, 0);
                                                        missingId = R.id.rv_balance_details;
                                                        DisposableRecyclerView disposableRecyclerView = (DisposableRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_balance_details);
                                                        if (disposableRecyclerView != null) {
                                                            missingId = R.id.srl_balance_details;
                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_balance_details);
                                                            if (swipeRefreshLayout != null) {
                                                                missingId = R.id.tb_balance_details;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.tb_balance_details);
                                                                if (materialToolbar != null) {
                                                                    // The root view must be a LinearLayout for this cast
                                                                    // to succeed; reaching here means all twelve lookups
                                                                    // found their view.
                                                                    return new ListScreenBinding((LinearLayout) rootView, shimmerBinding, disposableRecyclerView, swipeRefreshLayout, materialToolbar);
                                                                }
                                                            }
                                                        }
                                                        // Reached when the list, refresh layout or toolbar
                                                        // is missing; it skips the progress-child throw
                                                        // below so the error is built from missingId and the
                                                        // root view's resources.
                                                        break bindRoot;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String resourceName = progressLayout.getResources().getResourceName(missingProgressId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // Example: with a complete progress layout but no toolbar, missingId holds the
                // toolbar id and the message is "Missing required view with ID: " followed by that
                // id's resource name.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
