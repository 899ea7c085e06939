/*
 * A Kotlin property reference to CompanyType's value property, usable as a function from a company
 * type to its string value.
 */
package app.companies.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType;

public final class CompanyTypeValueProperty extends PropertyReference1Impl {
    public static final CompanyTypeValueProperty VALUE = new CompanyTypeValueProperty(CompanyType.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // The receiver must be a CompanyType, or the cast throws.
        return ((CompanyType) obj).getValue();
    }

    public CompanyTypeValueProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
