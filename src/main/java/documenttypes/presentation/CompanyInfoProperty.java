/*
 * Read-only property reference to DocumentTypesUiState.companyInfo, held as one static instance.
 * get returns the field directly without boxing.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {
    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(DocumentTypesUiState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    public CompanyInfoProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object obj) {
        // The cast throws ClassCastException for a receiver of any other type.
        return ((DocumentTypesUiState) obj).companyInfo;
    }
}
