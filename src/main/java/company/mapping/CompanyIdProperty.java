/*
 * Acts as a Kotlin property reference to the value property of CompanyModel.CompanyTypeModel.Id.
 * The get method casts its argument to that Id and boxes the long it returns.
 */
package company.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

public final class CompanyIdProperty extends PropertyReference1Impl {
    /**
     * Shared instance built from the owner class, the property name and a getter signature
     * returning long.
     */
    public static final CompanyIdProperty idValue = new CompanyIdProperty(CompanyModel.CompanyTypeModel.Id.class, "value", "getValue()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((CompanyModel.CompanyTypeModel.Id) obj).getValue());
    }

    public CompanyIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
