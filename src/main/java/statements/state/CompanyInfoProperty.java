/*
 * Exposes StatementsUiState's companyInfo field as a property reference; the single INSTANCE is
 * built once in the static block with its name and JVM getter signature, and get returns the
 * field.
 */
package statements.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {
    public static final CompanyInfoProperty INSTANCE;

    @Override
    public final Object get(Object obj) {
        return ((StatementsUiState) obj).companyInfo;
    }

    static {
        CompanyInfoProperty companyInfoProperty = new CompanyInfoProperty(StatementsUiState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");
        INSTANCE = companyInfoProperty;
    }

    public CompanyInfoProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
