/*
 * One Lambda class serving three fragment callbacks chosen by classId. It pushes a new source list
 * into the fragment's adapter, shows or hides the progress card for a loading state, or turns a
 * clicked source id into a SourceClickedAction intent on the view model. Each branch reads the
 * fragment's fields at call time and returns Unit.
 */
package app.replenishment.balances;

import android.widget.FrameLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;

import sourcesbinding.ReplenishmentSourcesBinding;

@SuppressWarnings("ConstantConditions")
public final class SourcesFragmentObserver extends Lambda implements Function1 {

    // 0: source list, 1: loading state, otherwise: clicked source id
    public final int classId;
    public final ReplenishmentSourcesFragment fragment;

    public SourcesFragmentObserver(ReplenishmentSourcesFragment fragment, int classId) {
        super(1);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        ReplenishmentSourcesFragment fragment = this.fragment;
        switch (classId) {
            case 0: {
                List it = (List) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.adapter.submitList(it);
                return unit;
            }
            case 1: {
                LoadingState state = (LoadingState) p1;
                Intrinsics.checkNotNullParameter(state, "it");
                // The binding is read through the fragment's bindingDelegate, using the first
                // entry of $$delegatedProperties as the property key.
                KProperty property = ReplenishmentSourcesFragment.$$delegatedProperties[0];
                FrameLayout progressRoot = ((ReplenishmentSourcesBinding) fragment.bindingDelegate.getValue(fragment, property)).layoutReplenishmentSourcesProgress.rootView;
                Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
                // The progress card is visible only for LOADING. Any other state, such as LOADED
                // or EMPTY, hides it.
                androidx.core.view.ViewKt.setVisible(progressRoot, state == LoadingState.LOADING);
                return unit;
            }
            default: {
                // Accepts any Number and converts it to long. The bank-card entry built by
                // SourcesListReducer carries id -1.
                long sourceId = ((Number) p1).longValue();
                ReplenishmentSourcesViewModel viewModel = (ReplenishmentSourcesViewModel) fragment.viewModelDelegate.getValue();
                // The view model is fetched from viewModelDelegate on each click, and the action
                // is only passed to intent, not awaited.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SourceClickedAction(sourceId, viewModel, null));
                return unit;
            }
        }
    }
}
