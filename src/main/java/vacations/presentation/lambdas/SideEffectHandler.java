/*
 * Wraps a receiver object as a two-argument Kotlin function whose invoke routes the first argument
 * by kind. Kinds 0 and 2, and any kind above 4, push a state into a ModelWatcher. Kinds 1, 3 and 4
 * turn vacation-list, rescheduling and withdrawal effects into navigation, a date-picker dialog or
 * a fragment result on the matching fragment. The constructor gives AdaptedFunctionReference the
 * owner class, method name and signature matching each kind. Every branch returns Unit.
 */
package vacations.presentation.lambdas;

import android.os.Bundle;

import app.binding6.ModelWatcher;
import app.datepicker.NavigatedToDatePicker;
import app.datepicker.StatementUiAction;
import app.datepicker.VacationDateRange;
import app.datepicker.VacationEvent;
import app.dispatch2.MultiplexLambda;
import app.flow2.WithdrawalConditionState;
import app.functions.AddressStep;
import androidx.navigation.NavController;
import app.fenvetra.DateValidatorHolder;

import kotlin.Pair;
import kotlin.Unit;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.AdaptedFunctionReference;
import adapt.BundleUtils;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

import vacations.PaymentState;
import vacations.VacationsEffect;
import vacations.VacationsMenuEffect;
import vacations.OpenCompaniesEffect;
import vacations.DocumentEffect;
import vacations.RescheduleEffect;

import withdrawal.flow.DismissEffect;
import withdrawal.flow.NavigatedToInfoMessage;
import withdrawal.flow.NavigatedToWithdrawalCondition;
import withdrawal.flow.ResumeEffect;
import withdrawal.flow.WithdrawalEffect;

public final class SideEffectHandler extends AdaptedFunctionReference implements Function2 {
    /**
     * Decides both the receiver type that invoke casts to and the metadata passed to the
     * superclass. A kind that does not match the receiver throws ClassCastException on the first
     * invoke.
     */
    public final int kind;

    public SideEffectHandler(int kind, Object receiver) {
        // Arity 2 matches Function2. Kinds 1, 3 and 4 describe a fragment's handleSideEffect
        // method; every other kind describes ModelWatcher.invoke.
        super(2, receiver, kind == 1 ? VacationsFragment.class : kind == 3 ? VacationReschedulingFragment.class : kind == 4 ? WithdrawalFragment.class : ModelWatcher.class, kind == 1 ? "handleSideEffect" : kind == 3 ? "handleSideEffect" : kind == 4 ? "handleSideEffect" : "invoke", kind == 1 ? "handleSideEffect(Lru/selvotec/feature_vacations/vacations/presentation/list/mvi/VacationsEffect;)V" : kind == 3 ? "handleSideEffect(Lru/selvotec/feature_vacations/vacations/presentation/rescheduling/mvi/VacationReschedulingEffect;)V" : kind == 4 ? "handleSideEffect(Lru/selvotec/feature_withdrawal_impl/presentation/withdrawal/WithdrawalEffect;)V" : "invoke(Ljava/lang/Object;)V", 4);
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object value, Object continuation) {
        NavController findNavController;
        Bundle bundle;
        int i;
        NavController findNavController2;
        Bundle bundle2;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            // Casts the value to PaymentState, so a value of any other type throws here.
            case 0:
                ModelWatcher modelWatcher = (ModelWatcher) receiver;
                KProperty[] kPropertyArr = VacationsFragment.delegatedProperties;
                modelWatcher.update((PaymentState) value);
                return unit;
            case 1:
                VacationsEffect vacationsEffect = (VacationsEffect) value;
                VacationsFragment vacationsFragment = (VacationsFragment) receiver;
                KProperty[] kPropertyArr2 = VacationsFragment.delegatedProperties;
                vacationsFragment.getClass();
                // Menu and reschedule effects fill findNavController2, bundle2 and i and share the
                // navigate call after the chain. Document and companies effects navigate inline
                // and return.
                if (vacationsEffect instanceof VacationsMenuEffect) {
                    findNavController2 = vacationsFragment.findNavController();
                    // Copies the menu collection into a BottomMenuSelectableItem array before
                    // placing it in the bundle, next to the fixed request key and the effect's
                    // request id and title.
                    bundle2 = BundleUtils.bundleOf(new Pair("requestKey", "vacationsMenuRequestKey"), new Pair("requestId", ((VacationsMenuEffect) vacationsEffect).requestId), new Pair("title", ((VacationsMenuEffect) vacationsEffect).title), new Pair("menu", ((Collection) ((VacationsMenuEffect) vacationsEffect).menu).toArray(new BottomMenuSelectableItem[0])));
                    i = R.id.action_vacationsFragment_to_bottomMenuDialog;
                } else if (vacationsEffect instanceof DocumentEffect) {
                    // Two navigations run in order: first to the documents graph, then to
                    // documentDetailsFragment with the document and options built from
                    // vacationsFragment.
                    app.intrinsics.Intrinsics.navigate(vacationsFragment.findNavController(), R.id.documents_graph);
                    NavController findNavController3 = vacationsFragment.findNavController();
                    bundle = BundleUtils.bundleOf(new Pair("document", ((DocumentEffect) vacationsEffect).document));
                    i = R.id.documentDetailsFragment;
                    int i2 = R.id.vacationsFragment;
                    app.intrinsics.Intrinsics.navigate(findNavController3, i, bundle, new AddressStep(false, false, i2, false, true, -1, -1, -1, -1));
                    return unit;
                } else if (!(vacationsEffect instanceof RescheduleEffect)) {
                    if (vacationsEffect instanceof OpenCompaniesEffect) {
                        app.intrinsics.Intrinsics.navigate(vacationsFragment.findNavController(), R.id.action_vacationsFragment_to_companiesFragment);
                    }
                    return unit;
                } else {
                    findNavController2 = vacationsFragment.findNavController();
                    bundle2 = BundleUtils.bundleOf(new Pair("vacationId", ((RescheduleEffect) vacationsEffect).vacationId));
                    i = R.id.action_vacationsFragment_to_vacationReschedulingFragment;
                }
                app.intrinsics.Intrinsics.navigate(findNavController2, i, bundle2);
                return unit;
            // Forwards the selected date range to the ModelWatcher.
            case 2:
                VacationDateRange vacationDateRange = (VacationDateRange) value;
                ModelWatcher modelWatcher2 = (ModelWatcher) receiver;
                KProperty[] kPropertyArr3 = VacationReschedulingFragment.delegatedProperties;
                modelWatcher2.update(vacationDateRange);
                return unit;
            case 3:
                VacationEvent vacationEvent = (VacationEvent) value;
                VacationReschedulingFragment vacationReschedulingFragment = (VacationReschedulingFragment) receiver;
                KProperty[] kPropertyArr4 = VacationReschedulingFragment.delegatedProperties;
                vacationReschedulingFragment.getClass();
                // Opens a Material date picker preselected to the event's millis, using the
                // picker's toString as its fragment tag. A positive-button click goes to the
                // DateValidatorHolder (code 3), which holds a MultiplexLambda built with code 23
                // and this event.
                if (vacationEvent instanceof NavigatedToDatePicker) {
                    MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                    builder.setSelection(((NavigatedToDatePicker) vacationEvent).dateMillis);
                    MaterialDatePicker picker = builder.build();
                    MultiplexLambda multiplexLambda = new MultiplexLambda(vacationReschedulingFragment, 23, vacationEvent);
                    DateValidatorHolder dateValidatorHolder = new DateValidatorHolder(3, multiplexLambda);
                    picker.addOnPositiveButtonClickListener(dateValidatorHolder);
                    picker.show(vacationReschedulingFragment.getChildFragmentManager(), picker.toString());
                } else if (vacationEvent instanceof StatementUiAction) {
                    app.intrinsics.Intrinsics.navigate(vacationReschedulingFragment.findNavController(), R.id.nav_statements);
                    NavController findNavController4 = vacationReschedulingFragment.findNavController();
                    bundle = BundleUtils.bundleOf(new Pair("statement", ((StatementUiAction) vacationEvent).statement));
                    i = R.id.statementDetailsFragment;
                    int i22 = R.id.vacationsFragment;
                    app.intrinsics.Intrinsics.navigate(findNavController4, i, bundle, new AddressStep(false, false, i22, false, true, -1, -1, -1, -1));
                }
                return unit;
            case 4:
                WithdrawalEffect withdrawalEffect = (WithdrawalEffect) value;
                WithdrawalFragment withdrawalFragment = (WithdrawalFragment) receiver;
                KProperty[] kPropertyArr5 = WithdrawalFragment.delegatedProperties;
                withdrawalFragment.getClass();
                // Info-message and withdrawal-condition effects share the navigate call after the
                // chain. Requisites and dismiss effects finish inline, and other types do nothing.
                if (withdrawalEffect instanceof NavigatedToInfoMessage) {
                    findNavController = withdrawalFragment.findNavController();
                    bundle = BundleUtils.bundleOf(new Pair("requestKey", "WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY"), new Pair("infoMessage", ((NavigatedToInfoMessage) withdrawalEffect).infoMessage));
                    i = R.id.action_withdrawalFragment_to_info_graph;
                } else if (withdrawalEffect instanceof ResumeEffect) {
                    app.intrinsics.Intrinsics.navigate(withdrawalFragment.findNavController(), R.id.action_withdrawalFragment_to_requisites_graph, BundleUtils.bundleOf(new Pair("requestKey", "WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY")));
                    return unit;
                } else if (withdrawalEffect instanceof DismissEffect) {
                    // requireArguments throws if the fragment has no arguments. An empty result
                    // bundle is set under the request key read from those arguments; without a
                    // key, only the back-stack pop happens.
                    String string = withdrawalFragment.requireArguments().getString("requestKey");
                    if (string != null) {
                        Bundle emptyBundle = Bundle.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(emptyBundle, "EMPTY");
                        BundleUtils.setFragmentResult(emptyBundle, withdrawalFragment, string);
                    }
                    withdrawalFragment.findNavController().popBackStack();
                    return unit;
                } else if (!(withdrawalEffect instanceof NavigatedToWithdrawalCondition)) {
                    return unit;
                } else {
                    findNavController = withdrawalFragment.findNavController();
                    bundle = BundleUtils.bundleOf(new Pair("withdrawalCondition", ((NavigatedToWithdrawalCondition) withdrawalEffect).withdrawalCondition));
                    i = R.id.action_withdrawalFragment_to_withdrawalConditionFragment;
                }
                app.intrinsics.Intrinsics.navigate(findNavController, i, bundle);
                return unit;
            // Every kind outside 0 through 4 treats the value as a WithdrawalConditionState.
            default:
                WithdrawalConditionState withdrawalConditionState = (WithdrawalConditionState) value;
                ModelWatcher modelWatcher3 = (ModelWatcher) receiver;
                KProperty[] kPropertyArr6 = WithdrawalConditionFragment.delegatedProperties;
                modelWatcher3.update(withdrawalConditionState);
                return unit;
        }
    }
}
