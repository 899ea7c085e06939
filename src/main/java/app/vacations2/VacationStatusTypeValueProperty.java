/*
 * Exposes VacationStatusTypeModel.getValue as a Kotlin property reference object. One static
 * instance is shared, and VacationMapper invokes it on each enum constant.
 */
package app.vacations2;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel;

public final class VacationStatusTypeValueProperty extends PropertyReference1Impl {
    public static final VacationStatusTypeValueProperty valueProperty = new VacationStatusTypeValueProperty(VacationStatusTypeModel.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if the receiver is not a VacationStatusTypeModel.
        return ((VacationStatusTypeModel) receiver).getValue();
    }

    public VacationStatusTypeValueProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
