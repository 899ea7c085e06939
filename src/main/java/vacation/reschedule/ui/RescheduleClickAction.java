package vacation.reschedule.ui;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;

import app.datepicker.DatePickerFromRequestIdLoader;
import app.datepicker.DatePickerToRequestIdLoader;
import app.datepicker.RescheduleStatementLoader;
import app.datepicker.RescheduleViewModel;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import app.signin.AssistedFactoryProvider;

import app.payment.ui.ViewModelFactory;

import kotlin.jvm.functions.Function0;

// RescheduleClickAction - функция обратного вызова для VacationReschedulingFragment
// Запускает действия RescheduleViewModel или создаёт фабрику ViewModel
public final class RescheduleClickAction extends Lambda implements Function0 {
    // kind - тип действия (0-3), определяет какое действие выполнить
    public final int kind;
    // fragment - ссылка на VacationReschedulingFragment для доступа к ViewModel и другим компонентам
    public final VacationReschedulingFragment fragment;

    // Конструктор: сохраняет фрагмент и тип действия
    public RescheduleClickAction(VacationReschedulingFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    // onRescheduleClick - запускает в RescheduleViewModel действие, выбранное по kind
    // kind=0: RescheduleStatementLoader
    // kind=1: DatePickerFromRequestIdLoader
    // kind=2: DatePickerToRequestIdLoader
    public final void onRescheduleClick() {
        // kind 0 starts the statement loader, passing it the view model. Kinds 1 and 2 start the
        // date-picker loaders, built with the argument 2. kind 3 is handled by invoke and never
        // reaches this method.
        switch (this.kind) {
            case 0:
                RescheduleViewModel viewModel = this.fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, true, new RescheduleStatementLoader(viewModel, null));
                break;
            case 1:
                RescheduleViewModel viewModel2 = this.fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel2, true, new DatePickerFromRequestIdLoader(2, null));
                break;
            default:
                RescheduleViewModel viewModel3 = this.fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel3, true, new DatePickerToRequestIdLoader(2, null));
                break;
        }
    }

    // kind=3: создаёт ViewModelFactory с vacationId из аргументов фрагмента
    @Override // lambdas.KotlinLambda, functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 return Unit. Any other kind returns a new ViewModelFactory, so callers get
        // a different result type depending on kind.
        switch (this.kind) {
            case 0:
                onRescheduleClick();
                return Unit.INSTANCE;
            case 1:
                onRescheduleClick();
                return Unit.INSTANCE;
            case 2:
                onRescheduleClick();
                return Unit.INSTANCE;
            default:
                // requireArguments throws if the fragment has no arguments. A missing "vacationId"
                // key makes getString return null, which is passed on to the provider.
                Bundle arguments = this.fragment.requireArguments();
                String string = arguments.getString("vacationId");
                AssistedFactoryProvider assistedFactoryProvider = new AssistedFactoryProvider(this.fragment, 12, string);
                return new ViewModelFactory(assistedFactoryProvider);
        }
    }
}
