package vacation.reschedule.ui;

import app.datepicker.VacationDateRange;

import kotlin.jvm.internal.PropertyReference1Impl;

// RescheduleLoadingProperty - прокси для доступа к полю isRescheduleLoading в VacationDateRange
// Пример: RescheduleLoadingProperty.INSTANCE.get(vacationDateRange) возвращает isRescheduleLoading
public final class RescheduleLoadingProperty extends PropertyReference1Impl {
    // INSTANCE - синглтон для создания прокси
    public static final RescheduleLoadingProperty INSTANCE = new RescheduleLoadingProperty(VacationDateRange.class, "isRescheduleLoading", "isRescheduleLoading()Z");

    // Конструктор: вызывает родительский конструктор с метаданными
    public RescheduleLoadingProperty(Class cls, String str, String str2) {
        // The field name and the JVM getter signature are handed to the base as metadata; "()Z"
        // marks a getter returning boolean.
        super(cls, str, str2, 0);
    }

    @Override // lambdas.ReceiverPropertyReference
    public final Object get(Object obj) {
        // The primitive flag is boxed. The receiver must be a VacationDateRange, otherwise the
        // cast throws.
        return Boolean.valueOf(((VacationDateRange) obj).isRescheduleLoading);
    }
}
