/*
 * One-argument Kotlin lambda whose type picks one of five WithdrawalFragment UI jobs: spacing for
 * an item position, feeding the adapter a new list, rendering the button from a BaseTextItem,
 * toggling the loading overlay, and queueing a condition intent from a numeric value. Type 0
 * returns a spacing value, and every other type returns Unit after acting.
 */
package withdrawal.flow;

import android.widget.FrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import button.ProgressButton;
import app.geometry.Sides;
import app.geometry.Unspecified;
import app.items.BaseTextItem;
import app.items.EmptyTextItem;
import app.items.EnabledItem;
import app.items.SumInputItem;
import app.ui.diff.DiffItem;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import taxi.caspiy.R;

public final class WithdrawalFragmentRenderer extends Lambda implements Function1 {

    public final int type;

    public final WithdrawalFragment fragment;

    public WithdrawalFragmentRenderer(WithdrawalFragment withdrawalFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = withdrawalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (type) {
            case 0:
                // A position outside the adapter's current list gives null and therefore
                // Unspecified.
                int position = ((Number) obj).intValue();
                List items = withdrawalFragment.adapter.listDiffer.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                // Only the sum input item gets the margin_l offset
                return ((DiffItem) CollectionsKt.getOrNull(items, position)) instanceof SumInputItem ? new Sides(0, com.bumptech.glide.d_2.Q(R.dimen.margin_l, withdrawalFragment), 0, 13, 0) : Unspecified.INSTANCE;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The adapter receives the whole new list; nothing is filtered here.
                withdrawalFragment.adapter.setItems(list);
                return unit;
            case 2:
                BaseTextItem buttonState = (BaseTextItem) obj;
                Intrinsics.checkNotNullParameter(buttonState, "it");
                KProperty[] properties = WithdrawalFragment.delegatedProperties;
                // The button is enabled only for an EnabledItem and shows loading only when the
                // item equals EmptyTextItem.EMPTY, and its label is resolved from the item's
                // StringResource. For example, SET_DEFAULT_BUTTON stores EMPTY, which puts the
                // button into loading mode.
                withdrawalFragment.getBinding().button.setEnabled(buttonState instanceof EnabledItem);
                withdrawalFragment.getBinding().button.setLoading(Intrinsics.areEqual(buttonState, EmptyTextItem.EMPTY));
                ProgressButton button = withdrawalFragment.getBinding().button;
                StringResource text = buttonState.getText();
                button.setText(StringResourceResolver.resolve(withdrawalFragment.U(), text));
                return unit;
            case 3:
                boolean visible = ((Boolean) obj).booleanValue();
                KProperty[] properties2 = WithdrawalFragment.delegatedProperties;
                FrameLayout frameLayout = withdrawalFragment.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // true shows the loading overlay and false hides it.
                androidx.core.view.ViewKt.setVisible(frameLayout, visible);
                return unit;
            // Every type above 3 lands here and queues a LoadConditionContinuation intent on the
            // view model.
            default:
                ((Number) obj).longValue();
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                viewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new LoadConditionContinuation(2, null));
                return unit;
        }
    }
}
