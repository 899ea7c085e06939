/*
 * Shared property reference to RequisiteType's id. RequisiteMapper compares its boxed Integer
 * result with a response's type id to choose the matching constant.
 */
package requisites.mapper;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

public final class RequisiteTypeIdProperty extends PropertyReference1Impl {
    public static final RequisiteTypeIdProperty instance = new RequisiteTypeIdProperty(RequisiteType.class, "id", "getId()I");

    public RequisiteTypeIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // runtime.PropertyAccessor
    public final Object get(Object obj) {
        return Integer.valueOf(((RequisiteType) obj).getId());
    }
}
