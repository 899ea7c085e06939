/*
 * One lambda class that serves five fragment callbacks, with variant choosing among them. The
 * callbacks are an item spacing lookup, pushing a new item list into the adapter, binding the
 * action button, showing the refresh spinner, and forwarding a side click to the view model. Each
 * case casts its argument to the type that its callback expects, so a mismatched variant fails
 * with ClassCastException.
 */
package app.replenishment.presentation;

import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import app.items.BaseTextItem;
import app.items.EnabledItem;
import com.google.android.material.button.MaterialButton;
import app.items.SumInputItem;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem;

public final class ReplenishmentFragmentBinder extends Lambda implements Function1 {
    // selects which of the fragment's callbacks this lambda runs
    public final int variant;
    public final ReplenishmentFragment fragment;

    public ReplenishmentFragmentBinder(ReplenishmentFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReplenishmentFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                {
                    // Gets the spacing for the item at index: dpToPx is given 16 for a
                    // SumInputItem and 0 otherwise. getOrNull yields null for an out-of-range
                    // index, so that index also gets 0.
                    int index = ((Number) obj).intValue();
                    List items = fragment.adapter.getItems();
                    Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                    return checks.Checks.dpToPx(CollectionsKt.getOrNull(items, index) instanceof SumInputItem ? 16 : 0);
                }
            case 1:
                {
                    List it = (List) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    fragment.adapter.setItems(it);
                    return unit;
                }
            case 2:
                {
                    BaseTextItem state = (BaseTextItem) obj;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // Only an EnabledItem enables the button. Any other BaseTextItem disables it,
                    // but its text is still shown.
                    fragment.getBinding().btnCommonRvAction.setEnabled(state instanceof EnabledItem);
                    MaterialButton button = fragment.getBinding().btnCommonRvAction;
                    StringResource resource = state.getText();
                    // The text is a resource reference resolved against the fragment's context,
                    // and requireContext throws if the fragment is not attached.
                    button.setText(StringResourceResolver.resolve(fragment.requireContext(), resource));
                    return unit;
                }
            case 3:
                {
                    boolean isLoading = (Boolean) obj;
                    // The list's spinner shows while a request runs.
                    fragment.getBinding().swipeRefreshLayout.setRefreshing(isLoading);
                    return unit;
                }
            default:
                {
                    // Every variant other than 0 to 3 lands here.
                    ReplenishmentSideItem.Side side = (ReplenishmentSideItem.Side) obj;
                    Intrinsics.checkNotNullParameter(side, "it");
                    ReplenishmentViewModel viewModel = fragment.getViewModel();
                    viewModel.onSideClicked(side);
                    return unit;
                }
        }
    }
}
