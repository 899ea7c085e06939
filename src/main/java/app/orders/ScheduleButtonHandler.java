/*
 * No-argument click handler for the schedule screen whose case number picks the view-model call.
 * Case 0 calls onApplyClick, case 1 onAddressClick, and any other value onMedicalBookClick. The
 * view model is fetched from the fragment on every invocation rather than captured at
 * construction.
 */
package app.orders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment;

import kotlin.Unit;

public final class ScheduleButtonHandler extends Lambda implements Function0 {
    /**
     * Set at construction. Only 0 and 1 have their own branch, and every other value takes the
     * default.
     */
    public final int $case;
    public final OrdersScheduleFragment fragment;

    public ScheduleButtonHandler(OrdersScheduleFragment ordersScheduleFragment, int i) {
        super(0);
        this.$case = i;
        this.fragment = ordersScheduleFragment;
    }

    public final void invoke$dispatchAction() {
        switch (this.$case) {
            case 0:
                ContractorSettingsViewModel contractorSettingsViewModelCreateViewModel = this.fragment.getViewModel();
                contractorSettingsViewModelCreateViewModel.getClass();
                contractorSettingsViewModelCreateViewModel.onApplyClick();
                return;
            case 1:
                ContractorSettingsViewModel contractorSettingsViewModelCreateViewModel2 = this.fragment.getViewModel();
                contractorSettingsViewModelCreateViewModel2.getClass();
                ScheduleSettingsKt.onAddressClick(contractorSettingsViewModelCreateViewModel2);
                return;
            default:
                ContractorSettingsViewModel contractorSettingsViewModelCreateViewModel3 = this.fragment.getViewModel();
                contractorSettingsViewModelCreateViewModel3.getClass();
                ScheduleSettingsKt.onMedicalBookClick(contractorSettingsViewModelCreateViewModel3);
                return;
        }
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Every branch calls the dispatcher and returns Unit, so the case only matters inside
        // invoke$dispatchAction.
        switch (this.$case) {
            case 0:
                invoke$dispatchAction();
                return Unit.INSTANCE;
            case 1:
                invoke$dispatchAction();
                return Unit.INSTANCE;
            default:
                invoke$dispatchAction();
                return Unit.INSTANCE;
        }
    }
}
