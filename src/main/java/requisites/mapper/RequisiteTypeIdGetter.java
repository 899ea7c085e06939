/*
 * Shared property reference to RequisiteType's id. get casts its argument to RequisiteType and
 * boxes the int id as an Integer, so the result can be compared with nullable Integer values.
 */
package requisites.mapper;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;

public final class RequisiteTypeIdGetter extends PropertyReference1Impl {
    public static final RequisiteTypeIdGetter instance = new RequisiteTypeIdGetter(RequisiteType.class, "id", "getId()I");

    public RequisiteTypeIdGetter(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // runtime.PropertyAccessor
    public final Object get(Object obj) {
        return Integer.valueOf(((RequisiteType) obj).getId());
    }
}
