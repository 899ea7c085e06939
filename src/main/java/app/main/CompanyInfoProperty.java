/*
 * Property reference to MoreState.companyInfo, kept as one shared instance. Code that selects
 * state by property can read companyInfo through get.
 */
package app.main;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {

    /**
     * The third argument is the getter's JVM signature: the getter name with its return type.
     */
    public static final CompanyInfoProperty COMPANY_INFO_PROPERTY
            = new CompanyInfoProperty(MoreState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");
    

    public CompanyInfoProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Casts its argument to MoreState, so any other type throws ClassCastException.
        return ((MoreState) obj).companyInfo;
    }
}
