/*
 * One-argument callback for the orders schedule fragment whose case number decides what happens to
 * its argument. Depending on the case, it renders a new row list, shows or hides the progress
 * overlay or the apply button, or computes a value for a list position. The remaining cases
 * forward a title action, a date click or a profession click to the view model. Views and the view
 * model are reached through the fragment on each call.
 */
package app.orders;

import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;

import app.ui.diff.DiffItem;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem;

import kotlin.Unit;

import orders.schedule.TitleItem;

public final class ScheduleFragmentHandler extends Lambda implements Function1 {
    /**
     * Case 0 handles items, 1 progress visibility, 2 apply-button visibility, 3 the position
     * lookup, 4 a title action, 5 a date click, and any other value a profession click.
     */
    public final int $case;
    public final OrdersScheduleFragment fragment;

    public ScheduleFragmentHandler(OrdersScheduleFragment ordersScheduleFragment, int i) {
        super(1);
        this.$case = i;
        this.fragment = ordersScheduleFragment;
    }

    public final void invoke$applyVisibility(boolean z) {
        // invoke reaches this only for cases 1 and 2. Case 1 toggles the progress overlay, and
        // case 2 falls to the default branch, which toggles the apply button.
        switch (this.$case) {
            case 1:
                OrdersScheduleFragment ordersScheduleFragment = this.fragment;
                // The overlay's root view is toggled, so everything in the progress card appears
                // or disappears together.
                FrameLayout frameLayout = ordersScheduleFragment.getBinding().progress.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(frameLayout, z);
                return;
            default:
                OrdersScheduleFragment ordersScheduleFragment2 = this.fragment;
                MaterialButton materialButton = ordersScheduleFragment2.getBinding().btnOrdersScheduleApply;
                Intrinsics.checkNotNullExpressionValue(materialButton, "btnOrdersScheduleApply");
                androidx.core.view.ViewKt.setVisible(materialButton, z);
                return;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$case) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Replaces the adapter's rows with the list taken from the state.
                this.fragment.getOrdersScheduleItemAdapter().setItems(list);
                return Unit.INSTANCE;
            case 1:
                invoke$applyVisibility(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                invoke$applyVisibility(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 3:
                // The position may be out of range, in which case getOrNull yields null, which is
                // not a TitleItem, so the result is 16. For example, on a list of one TitleItem
                // followed by another row, position 0 gives 0, position 1 gives 16, and position 5
                // gives 16.
                int position = ((Number) obj).intValue();
                List currentList = this.fragment.getOrdersScheduleItemAdapter().getItems();
                Intrinsics.checkNotNullExpressionValue(currentList, "getItems(...)");
                return kotlin.coroutines.jvm.internal.Boxing.boxInt((DiffItem) CollectionsKt.getOrNull(currentList, position) instanceof TitleItem ? 0 : 16);
            case 4:
                // The action type is passed unchanged to onScheduleAction.
                OrdersScheduleTitleItem.OrdersScheduleActionType actionType = (OrdersScheduleTitleItem.OrdersScheduleActionType) obj;
                Intrinsics.checkNotNullParameter(actionType, "it");
                ContractorSettingsViewModel contractorSettingsViewModelCreateViewModel = this.fragment.getViewModel();
                contractorSettingsViewModelCreateViewModel.getClass();
                ScheduleSettingsKt.onScheduleAction(contractorSettingsViewModelCreateViewModel, actionType);
                return Unit.INSTANCE;
            case 5:
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(localDate, "it");
                ContractorSettingsViewModel contractorSettingsViewModelCreateViewModel2 = this.fragment.getViewModel();
                contractorSettingsViewModelCreateViewModel2.getClass();
                ScheduleSettingsKt.onDateClick(contractorSettingsViewModelCreateViewModel2, localDate);
                return Unit.INSTANCE;
            default:
                // Any case above 5 treats the argument as a profession string, and a non-String
                // argument fails the cast.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ContractorSettingsViewModel contractorSettingsViewModelCreateViewModel3 = this.fragment.getViewModel();
                contractorSettingsViewModelCreateViewModel3.getClass();
                ScheduleSettingsKt.onProfessionClick(contractorSettingsViewModelCreateViewModel3, str);
                return Unit.INSTANCE;
        }
    }
}
