/*
 * Wraps HomeState's companyInfo field as a Kotlin one-argument property reference, with INSTANCE
 * as the shared object to pass around.
 */
package app.screen.lambdas;

import app.home.viewmodel.HomeState;

public final class CompanyInfoPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CompanyInfoPropertyReference INSTANCE = new CompanyInfoPropertyReference(HomeState.class, "companyInfo",
            "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    @Override
    public final Object get(Object obj) {
        // Reads the field directly; an argument that is not a HomeState throws ClassCastException.
        return ((HomeState) obj).companyInfo;
    }

    public CompanyInfoPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
