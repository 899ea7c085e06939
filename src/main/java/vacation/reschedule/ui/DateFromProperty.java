package vacation.reschedule.ui;

import app.datepicker.VacationDateRange;

import kotlin.jvm.internal.PropertyReference1Impl;

// DateFromProperty - прокси для доступа к полю dateFrom в VacationDateRange
// Пример: DateFromProperty.INSTANCE.get(vacationDateRange) возвращает dateFrom
public final class DateFromProperty extends PropertyReference1Impl {
    // INSTANCE - синглтон для создания прокси
    public static final DateFromProperty INSTANCE = new DateFromProperty(VacationDateRange.class, "dateFrom", "getDateFrom()Ljava/time/LocalDate;");

    // Конструктор: вызывает родительский конструктор с метаданными
    public DateFromProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // lambdas.ReceiverPropertyReference
    public final Object get(Object obj) {
        // The stored LocalDate is returned as is and may be null if the range holds none. A
        // receiver of another type makes the cast throw.
        return ((VacationDateRange) obj).dateFrom;
    }
}
