/*
 * One Function1 class stands in for several HomeFragment callbacks, and the selector picks which
 * one invoke runs. Selector 0 maps an adapter position to a spacing decoration. Selector 1
 * replaces the adapter items, 2 drives the refresh indicator, and 3 binds company info to the
 * toolbar helper. Any other selector toggles the toolbar shimmer. Case 0 reads the same adapter
 * items that case 1 replaces.
 */
package app.screen.lambdas;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.payment.ui.CompanyInfo;
import app.ui.diff.DiffItem;
import app.geometry.Orientation;
import app.geometry.Sides;
import app.geometry.Unspecified;
import app.home2.BalanceItem;
import app.home2.HomeMenuBarModuleItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import sections.SectionHeaderItem;
import sections.SectionItem;
import sections.SpacedItem;
import toolbar.CircuitBreakerStateFactory;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;

public final class HomeFragmentObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Set once per instance. Values 0 to 3 choose named branches, and any other value takes the
     * shimmer branch, which expects a Boolean.
     */
    public final int selector;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment fragment, int selector) {
        super(1);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int sel = selector;
        HomeFragment fragment = this.fragment;
        // The selector picks which of the fragment's callbacks this instance stands for.
        switch (sel) {
            case 0: {
                // Chooses the spacing decoration for the list item at the given position.
                int intValue = ((Number) p1).intValue();
                kotlin.reflect.KProperty[] bindingProperties = HomeFragment.bindingProperties;
                List items = ((AsyncListDifferDelegationAdapter) fragment.adapter.getValue()).getItems();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                // getOrNull gives null for a position past the end, so that position ends in the
                // Unspecified branch.
                DiffItem item = (DiffItem) kotlin.collections.CollectionsKt.getOrNull(items, intValue);
                List items2 = ((AsyncListDifferDelegationAdapter) fragment.adapter.getValue()).getItems();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items2, "getItems(...)");
                // At position 0 this looks up index -1, which yields null, so the first item never
                // counts as following a header.
                DiffItem previousItem = (DiffItem) kotlin.collections.CollectionsKt.getOrNull(items2, intValue - 1);
                Object type;
                // The menu bar gets this Sides value only at position 0. Anywhere else it falls
                // through to the later checks.
                if (item instanceof HomeMenuBarModuleItem && intValue == 0) {
                    int spacing8 = checks.Checks.dpToPx(8);
                    type = new Sides(0, spacing8, 0, 13, 0);
                } else if (item instanceof BalanceItem || item instanceof SpacedItem) {
                    int spacing16 = checks.Checks.dpToPx(16);
                    int spacing8 = checks.Checks.dpToPx(8);
                    type = new Orientation(spacing16, spacing8);
                } else if (item instanceof SectionItem) {
                    if (previousItem instanceof SectionHeaderItem) {
                        int secondSpacing = checks.Checks.dpToPx(16);
                        int firstSpacing = checks.Checks.dpToPx(16);
                        int thirdSpacing = checks.Checks.dpToPx(16);
                        int fourthSpacing = checks.Checks.dpToPx(8);
                        type = new Sides(firstSpacing, secondSpacing, thirdSpacing, fourthSpacing);
                    } else {
                        int spacing16 = checks.Checks.dpToPx(16);
                        int spacing8 = checks.Checks.dpToPx(8);
                        type = new Orientation(spacing16, spacing8);
                    }
                } else {
                    type = Unspecified.INSTANCE;
                }
                return type;
            }
            case 1: {
                // The list goes to the differ adapter unchanged. Case 0 later indexes it by
                // position.
                List list = (List) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                kotlin.reflect.KProperty[] bindingProperties = HomeFragment.bindingProperties;
                ((AsyncListDifferDelegationAdapter) fragment.adapter.getValue()).setItems(list);
                return unit;
            }
            case 2: {
                LoadingState state = (LoadingState) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                kotlin.reflect.KProperty[] bindingProperties = HomeFragment.bindingProperties;
                // Only REFRESHING turns the indicator on, and every other LoadingState turns it
                // off.
                fragment.getBinding24().swipeRefreshLayout.setRefreshing(state == LoadingState.REFRESHING);
                return unit;
            }
            case 3: {
                CompanyInfo companyInfo = (CompanyInfo) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companyInfo, "it");
                // The helper must be assigned before this branch runs. If it is still null, the
                // uninitialized-property exception is thrown.
                CircuitBreakerStateFactory companyToolbarHelper = fragment.companyToolbarHelper;
                if (companyToolbarHelper != null) {
                    companyToolbarHelper.bind(companyInfo);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                    throw null;
                }
                return unit;
            }
            default: {
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Boolean.
                boolean booleanValue = (Boolean) p1;
                kotlin.reflect.KProperty[] bindingProperties = HomeFragment.bindingProperties;
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) fragment.getBinding24().homeToolbarShimmer.root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "getRoot(...)");
                // true shows the shimmer root and false hides it.
                androidx.core.view.ViewKt.setVisible(shimmer, booleanValue);
                return unit;
            }
        }
    }
}
