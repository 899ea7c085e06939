/*
 * Pushes values from the companies screen into a CompaniesFragment's views, with one lambda type
 * serving several observers by a branch number fixed at construction. Branch 0 takes the item list
 * and branch 1 a Boolean for the close icon. Branch 2 takes a LoadingState that drives the
 * progress overlay, the refresh spinner and the empty text. Any other branch takes a
 * SelectionResult and sends it to the view model as an orbit intent. Passing a value of the wrong
 * type for the branch fails with ClassCastException.
 */
package app.companies;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment;

import selection.SelectionResult;

import taxi.caspiy.R;

import theme.ThemeUtils;

public final class CompaniesFragmentHandler extends Lambda implements Function1 {
    public final int branch;
    public final CompaniesFragment fragment;

    public CompaniesFragmentHandler(CompaniesFragment fragment, int branch) {
        super(1);
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        CompaniesFragment fragment = this.fragment;
        switch (branch) {
            case 0: {
                List list = (List) value;
                // A null list is rejected before the adapter sees it, and the list goes to the
                // fragment's adapter unchanged.
                Intrinsics.checkNotNullParameter(list, "it");
                fragment.adapter.p(list);
                return unit;
            }
            case 1:
                // Shows the close icon only while closing is enabled
                if ((Boolean) value) {
                    KProperty[] properties = CompaniesFragment.delegatedProperties;
                    fragment.getBinding().toolbar.setNavigationIcon(R.drawable.ic_stroke_cross);
                    Drawable navigationIcon = fragment.getBinding().toolbar.getNavigationIcon();
                    // When the toolbar reports no icon, tinting is skipped, so a missing drawable
                    // does not crash.
                    if (navigationIcon != null) {
                        navigationIcon.setTint(ThemeUtils.resolveColor(fragment.U(), R.attr.colorOnBackground2));
                    }
                } else {
                    KProperty[] properties = CompaniesFragment.delegatedProperties;
                    fragment.getBinding().toolbar.setNavigationIcon(null);
                }
                return unit;
            case 2: {
                LoadingState state = (LoadingState) value;
                Intrinsics.checkNotNullParameter(state, "it");
                KProperty[] properties = CompaniesFragment.delegatedProperties;
                View progressRoot = fragment.getBinding().progress.root;
                Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
                // 0 and 8 are View.VISIBLE and View.GONE. Each view is switched by its own state,
                // so LOADED hides all three. LOADING shows only the progress overlay, REFRESHING
                // only the pull-to-refresh spinner, and EMPTY only the empty text.
                progressRoot.setVisibility(state == LoadingState.LOADING ? 0 : 8);
                fragment.getBinding().refreshLayout.setRefreshing(state == LoadingState.REFRESHING);
                View emptyView = fragment.getBinding().tvEmpty;
                Intrinsics.checkNotNullExpressionValue(emptyView, "tvEmpty");
                emptyView.setVisibility(state == LoadingState.EMPTY ? 0 : 8);
                return unit;
            }
            default: {
                SelectionResult result = (SelectionResult) value;
                Intrinsics.checkNotNullParameter(result, "it");
                CompaniesViewModel viewModel = fragment.getViewModel();
                // Wraps the result together with the view model in a SelectionResultHandler and
                // submits it through orbit's intent, so the state change runs inside the view
                // model's container.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SelectionResultHandler(viewModel, result, null));
                return unit;
            }
        }
    }
}
