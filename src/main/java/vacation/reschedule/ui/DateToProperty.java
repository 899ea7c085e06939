package vacation.reschedule.ui;

import app.datepicker.VacationDateRange;

import kotlin.jvm.internal.PropertyReference1Impl;

// DateToProperty - прокси для доступа к полю dateTo в VacationDateRange
// Пример: DateToProperty.INSTANCE.get(vacationDateRange) возвращает dateTo
public final class DateToProperty extends PropertyReference1Impl {
    // INSTANCE - синглтон для создания прокси
    public static final DateToProperty INSTANCE = new DateToProperty(VacationDateRange.class, "dateTo", "getDateTo()Ljava/time/LocalDate;");

    // Конструктор: вызывает родительский конструктор с метаданными
    public DateToProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // lambdas.ReceiverPropertyReference
    public final Object get(Object obj) {
        // The stored LocalDate is returned unchanged. The cast requires a VacationDateRange
        // receiver.
        return ((VacationDateRange) obj).dateTo;
    }
}
