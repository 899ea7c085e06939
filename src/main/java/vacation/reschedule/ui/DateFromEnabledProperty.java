package vacation.reschedule.ui;

import app.datepicker.VacationDateRange;

import kotlin.jvm.internal.PropertyReference1Impl;

// DateFromEnabledProperty - прокси для доступа к полю isDateFromEnabled в VacationDateRange
// Пример: DateFromEnabledProperty.INSTANCE.get(vacationDateRange) возвращает isDateFromEnabled
public final class DateFromEnabledProperty extends PropertyReference1Impl {
    // INSTANCE - синглтон для создания прокси
    public static final DateFromEnabledProperty INSTANCE = new DateFromEnabledProperty(VacationDateRange.class, "isDateFromEnabled", "isDateFromEnabled()Z");

    // Конструктор: вызывает родительский конструктор с метаданными
    public DateFromEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // lambdas.ReceiverPropertyReference
    public final Object get(Object obj) {
        // The boolean flag is boxed before return. Any receiver other than a VacationDateRange
        // fails the cast.
        return Boolean.valueOf(((VacationDateRange) obj).isDateFromEnabled);
    }
}
