/*
 * A Kotlin property reference to OrdersState's companyInfo, shared as one INSTANCE. Its get reads
 * the field directly from the state passed in.
 */
package orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoPropertyReference extends PropertyReference1Impl {
    public static final CompanyInfoPropertyReference INSTANCE = new CompanyInfoPropertyReference(OrdersState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    public CompanyInfoPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override // of.PropertyReference2, uf.KProperty
    public final Object get(Object obj) {
        return ((OrdersState) obj).companyInfo;
    }
}
