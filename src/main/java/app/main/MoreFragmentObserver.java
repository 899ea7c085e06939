/*
 * One Function1 class that carries five separate callbacks for a MoreFragment, chosen by the kind
 * fixed at construction. Kinds 0 to 2 render parts of the state: company info goes to the toolbar
 * helper, the item list goes to the adapter, and the loading state switches between shimmer and
 * content and drives the refresh indicator. Kind 3 maps an adapter position to a number, and any
 * other kind sends a tapped menu item to the view model as an intent. Every branch returns Unit
 * except kind 3, which returns a boxed Integer.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.items.TitleItem;
import app.payment.ui.CompanyInfo;
import app.ui.diff.DiffItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.util.List;
import menu.MoreModuleItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_more_impl.presentation.MoreFragment;
import kotlin.reflect.KProperty;
import toolbar.CircuitBreakerStateFactory;
import bindings.MoreBinding;
import bindings.ShimmerBinding;

public final class MoreFragmentObserver extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Every value above 3 falls through to the default branch.
     */
    public final int kind;
    public final MoreFragment fragment;

    public MoreFragmentObserver(MoreFragment moreFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = moreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean areEqual;
        Unit act = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CompanyInfo it = (CompanyInfo) obj;

                Intrinsics.checkNotNullParameter(it, "it");
                // companyToolbarHelper must be assigned before this runs. If it is still null, the
                // next steps throw UninitializedPropertyAccessException for that property.
                CircuitBreakerStateFactory companyToolbarHelper = this.fragment.companyToolbarHelper;
                if (companyToolbarHelper != null) {
                    companyToolbarHelper.bind(it);
                    return act;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                    throw null;
                }
            case 1:
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The adapter receives the list as it is, so an empty list clears the rows.
                this.fragment.adapter.setItems(it2);
                return act;
            case 2:
                LoadingState it3 = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Only LOADING shows the shimmer and hides the content container. Every other
                // state, REFRESHING included, shows the content.
                boolean z = it3 == LoadingState.LOADING;
                KProperty[] properties = MoreFragment.delegatedProperties;
                MoreFragment moreFragment = this.fragment;
                MoreBinding binding = moreFragment.getBinding();
                ShimmerFrameLayout shimmerFrameLayout = binding.shimmer.shimmerFrameLayout;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerFrameLayout");
                ViewKt.setVisible(shimmerFrameLayout, z);
                ConstraintLayout moreContainer = binding.container;
                Intrinsics.checkNotNullExpressionValue(moreContainer, "clMoreContainer");
                ViewKt.setVisible(moreContainer, !z);
                ShimmerBinding viewInflater = binding.shimmer;
                if (z) {
                    // The shimmer animation starts only if it is not already running, so repeated
                    // LOADING updates do not restart it.
                    viewInflater.shimmerFrameLayout.startShimmer();
                } else {
                    viewInflater.shimmerFrameLayout.stopShimmer();
                }
                LoadingState state = LoadingState.REFRESHING;
                // The refresh indicator is on only for REFRESHING. For example, LOADING sets it
                // false while the shimmer runs.
                if (it3 == state) {
                    areEqual = true;
                } else {
                    areEqual = false;
                }
                binding.refresh.setRefreshing(areEqual);
                return act;
            case 3:
                // Kind 3 treats its argument as an adapter position.
                int intValue = ((Number) obj).intValue();
                MoreFragment moreFragment2 = this.fragment;
                List container = moreFragment2.adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(container, "getItems(...)");
                Integer valueOf = kotlin.coroutines.jvm.internal.Boxing.boxInt(8);
                // The result is 8 when the row at that position is a TitleItem, and 0 otherwise.
                // For example, position 2 holding a TitleItem gives 8. A position outside the list
                // makes getOrNull return null, which is not a TitleItem, so the result is 0.
                if (!(((DiffItem) CollectionsKt.getOrNull(container, intValue)) instanceof TitleItem)) {
                    valueOf = kotlin.coroutines.jvm.internal.Boxing.boxInt(0);
                }
                return valueOf;
            default:
                MoreModuleItem option = (MoreModuleItem) obj;
                Intrinsics.checkNotNullParameter(option, "it");
                MoreFragment moreFragment3 = this.fragment;
                // createViewModel is called on every tap, not cached in this class.
                MainViewModel viewModel = moreFragment3.createViewModel();
                viewModel.getClass();
                // The intent runs EffectDispatcher with the tapped option and the same view model.
                SimpleSyntaxExtensionsKt.intent(viewModel, true, (scope, continuation) -> EffectDispatcherKt.EffectDispatcher(scope, option, viewModel, continuation));
                return act;
        }
    }
}
