/*
 * Kotlin property reference for HomeState's companyInfo, shared through the single INSTANCE; get
 * casts its argument to HomeState and reads the field directly.
 */
package app.home.viewmodel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {
    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(HomeState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");
    @Override
    public Object get(Object owner) {
        return ((HomeState) owner).companyInfo;
    }

    public CompanyInfoProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
