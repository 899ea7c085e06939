package vacation.reschedule.ui;

import app.datepicker.VacationDateRange;

import kotlin.jvm.internal.PropertyReference1Impl;

// RescheduleEnabledProperty - прокси для доступа к полю isRescheduleEnabled в VacationDateRange
// Пример: RescheduleEnabledProperty.INSTANCE.get(vacationDateRange) возвращает isRescheduleEnabled
public final class RescheduleEnabledProperty extends PropertyReference1Impl {
    // INSTANCE - синглтон для создания прокси
    public static final RescheduleEnabledProperty INSTANCE = new RescheduleEnabledProperty(VacationDateRange.class, "isRescheduleEnabled", "isRescheduleEnabled()Z");

    // Конструктор: вызывает родительский конструктор с метаданными
    public RescheduleEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // lambdas.ReceiverPropertyReference
    public final Object get(Object obj) {
        // The primitive flag is boxed here, and a receiver of the wrong type throws
        // ClassCastException.
        return Boolean.valueOf(((VacationDateRange) obj).isRescheduleEnabled);
    }
}
