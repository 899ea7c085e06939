/*
 * Callback whose kind, fixed at construction, chooses which view of the rescheduling fragment it
 * updates. invoke casts its argument according to kind. Kinds 2 and 3 expect a LocalDate or null
 * and show it as text. Kinds 0, 1, 4 and any other value expect a Boolean and toggle a control.
 * Every call fetches the view binding from the fragment again, so the fragment's views must exist
 * when the callback fires. An argument of the wrong type for the kind throws ClassCastException.
 */
package vacation.reschedule.ui;


import android.widget.TextView;

import java.time.LocalDate;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// RescheduleDateAction - функция обратного вызова для обновления UI при изменении данных
public final class RescheduleDateAction extends Lambda implements Function1 {
    // kind - тип действия (0-5)
    public final int kind;
    // fragment - ссылка на фрагмент
    public final VacationReschedulingFragment fragment;

    // Конструктор: сохраняет фрагмент и тип действия
    public RescheduleDateAction(VacationReschedulingFragment fragment, int i) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    // Показ даты на поле
    public final void showDate(LocalDate localDate) {
        // Only kind 2 writes the start date. Every other kind, including 3, falls through to
        // dateToView.
        switch (this.kind) {
            case 2:
                VacationReschedulingFragment vacationReschedulingFragment = this.fragment;
                KProperty[] kPropertyArr = VacationReschedulingFragment.delegatedProperties;
                TextView textView = vacationReschedulingFragment.getViewBinding15().dateFromView;
                // Empty text is the fallback, so a null date or a null formatted result clears the
                // field instead of leaving old text.
                String str = "";
                if (localDate != null) {
                    // The date is formatted with the DISPLAY_DATE pattern from DateConversion.
                    String formattedDate = intrinsics.Intrinsics.formatDate(localDate, DateConversion.DISPLAY_DATE);
                    if (formattedDate != null) {
                        str = formattedDate;
                    }
                }
                textView.setText(str);
                break;
            default:
                VacationReschedulingFragment vacationReschedulingFragment2 = this.fragment;
                KProperty[] kPropertyArr2 = VacationReschedulingFragment.delegatedProperties;
                TextView textView2 = vacationReschedulingFragment2.getViewBinding15().dateToView;
                // Same empty-text fallback as the start date, applied to the end date field.
                String str2 = "";
                if (localDate != null) {
                    String formattedDate2 = intrinsics.Intrinsics.formatDate(localDate, DateConversion.DISPLAY_DATE);
                    if (formattedDate2 != null) {
                        str2 = formattedDate2;
                    }
                }
                textView2.setText(str2);
                break;
        }
    }

    // Включение/отключение элемента управления или его состояния загрузки
    public final void setControlsEnabled(boolean z) {
        // Kind 0 sets the button's enabled state, 1 its loading state, 4 the start date field, and
        // any other kind the end date field.
        switch (this.kind) {
            case 0:
                VacationReschedulingFragment vacationReschedulingFragment = this.fragment;
                KProperty[] kPropertyArr = VacationReschedulingFragment.delegatedProperties;
                vacationReschedulingFragment.getViewBinding15().rescheduleButton.setEnabled(z);
                break;
            case 1:
                VacationReschedulingFragment vacationReschedulingFragment2 = this.fragment;
                KProperty[] kPropertyArr2 = VacationReschedulingFragment.delegatedProperties;
                vacationReschedulingFragment2.getViewBinding15().rescheduleButton.setLoading(z);
                break;
            case 4:
                VacationReschedulingFragment vacationReschedulingFragment3 = this.fragment;
                KProperty[] kPropertyArr3 = VacationReschedulingFragment.delegatedProperties;
                vacationReschedulingFragment3.getViewBinding15().dateFromView.setEnabled(z);
                break;
            default:
                VacationReschedulingFragment vacationReschedulingFragment4 = this.fragment;
                KProperty[] kPropertyArr4 = VacationReschedulingFragment.delegatedProperties;
                vacationReschedulingFragment4.getViewBinding15().dateToView.setEnabled(z);
                break;
        }
    }

    @Override // lambdas.KotlinLambda, functions.Function1
    public final Object invoke(Object obj) {
        // The kind decides both which helper runs and how obj is cast. The result is always
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // Unboxing requires a non-null Boolean, so a null obj throws NullPointerException
                // here and in the other Boolean branches.
                setControlsEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                setControlsEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                // Casting null to LocalDate succeeds, and showDate then renders it as an empty
                // field.
                showDate((LocalDate) obj);
                return Unit.INSTANCE;
            case 3:
                showDate((LocalDate) obj);
                return Unit.INSTANCE;
            case 4:
                setControlsEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                // The default branch covers 5 and any value outside 0 to 4, so such kinds also
                // toggle dateToView.
                setControlsEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
