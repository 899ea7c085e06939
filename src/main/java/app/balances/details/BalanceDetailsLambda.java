/*
 * One Function1 class serving four fragment callbacks, chosen by caseIndex. Case 0 maps an adapter
 * position to its item decoration. Case 1 pushes a new item list into the adapter. Case 2 renders
 * a LoadingState onto the refresh layout and the shimmer placeholder. Any other index treats its
 * argument as a clicked ApplicationItem and starts a lookup intent on the view model.
 * ViewModelFactoryLambda creates index 3 for one of the adapter's delegates.
 */
package app.balances.details;

import android.animation.ValueAnimator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.balance2.BalanceCardItem;
import app.geometry.Sides;
import app.geometry.Unspecified;
import app.items.ApplicationItem;
import app.ui.diff.DiffItem;

import kotlin.Unit;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function1;

import java.util.List;



import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;


import kotlin.jvm.internal.Lambda;

public final class BalanceDetailsLambda extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; it is fixed per instance, so each callback needs its own
     * instance.
     */
    public final int caseIndex;
    public final BalanceDetailsFragment fragment;

    public BalanceDetailsLambda(BalanceDetailsFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        BalanceDetailsFragment fragment = this.fragment;
        switch (this.caseIndex) {

            case 0: {
                int position = ((Number) value).intValue();
                List items = fragment.getAdapter().getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                Object decoration;
                // getOrNull returns null for a position outside the list, and null fails the
                // instanceof test, so stale positions fall back to Unspecified instead of
                // throwing.
                DiffItem item = (DiffItem) kotlin.collections.CollectionsKt.getOrNull(items, position);
                if (item instanceof BalanceCardItem) {
                    int top = checks.Checks.dpToPx(8);
                    int left = checks.Checks.dpToPx(16);
                    int right = checks.Checks.dpToPx(16);
                    // Only balance cards get explicit sides: left and right are 16 dp converted to
                    // pixels and top is 8 dp converted, while the last two arguments are passed as
                    // raw 8 and 0.
                    decoration = new Sides(left, top, right, 8, 0);
                } else {
                    decoration = Unspecified.INSTANCE;
                }
                return decoration;
            }

            case 1: {
                List it = (List) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Replaces the adapter's whole list; the adapter diffs the old and new lists
                // itself.
                fragment.getAdapter().setItems(it);
                return unit;
            }

            case 2: {
                LoadingState state = (LoadingState) value;
                Intrinsics.checkNotNullParameter(state, "it");
                // The pull-to-refresh spinner shows only for REFRESHING. A first LOADING hides the
                // list entirely instead.
                fragment.getViewBinding().refresh.setRefreshing(state == LoadingState.REFRESHING);
                boolean isLoading = state == LoadingState.LOADING;
                SwipeRefreshLayout refreshLayout = fragment.getViewBinding().refresh;
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "srlBalanceDetails");
                // The list and the shimmer are complementary: LOADING shows only the shimmer, and
                // every other state shows only the list.
                androidx.core.view.ViewKt.setVisible(refreshLayout, !isLoading);
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) fragment.getViewBinding().progress.root;
                Intrinsics.checkNotNullExpressionValue(shimmerLayout, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(shimmerLayout, isLoading);
                // The animation runs only while the shimmer is visible and is stopped as soon as
                // loading ends.
                if (isLoading) {
                    shimmerLayout.startShimmer();
                } else {
                    shimmerLayout.stopShimmer();
                }
                return unit;
            }

            default: {
                ApplicationItem item = (ApplicationItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                WithdrawalViewModel vm = fragment.getViewModel();
                vm.getClass();
                // true is the first argument passed to Orbit's intent; the lookup for the clicked
                // application runs inside the view model, not in the fragment.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(vm, true, new ApplicationLookupContinuation(vm, item));
                return unit;
            }

        }
    }
}
