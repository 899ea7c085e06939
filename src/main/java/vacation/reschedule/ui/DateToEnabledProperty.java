package vacation.reschedule.ui;

import app.datepicker.VacationDateRange;

import kotlin.jvm.internal.PropertyReference1Impl;

// DateToEnabledProperty - прокси для доступа к полю isDateToEnabled в VacationDateRange
// Пример: DateToEnabledProperty.INSTANCE.get(vacationDateRange) возвращает isDateToEnabled
public final class DateToEnabledProperty extends PropertyReference1Impl {
    // INSTANCE - синглтон для создания прокси
    public static final DateToEnabledProperty INSTANCE = new DateToEnabledProperty(VacationDateRange.class, "isDateToEnabled", "isDateToEnabled()Z");

    // Конструктор: вызывает родительский конструктор с метаданными
    public DateToEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // lambdas.ReceiverPropertyReference
    public final Object get(Object obj) {
        // The flag is boxed on return. The receiver has to be a VacationDateRange, or the cast
        // throws.
        return Boolean.valueOf(((VacationDateRange) obj).isDateToEnabled);
    }
}
