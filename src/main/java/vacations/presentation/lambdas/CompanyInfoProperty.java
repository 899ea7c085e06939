/*
 * Kotlin property reference to PaymentState's companyInfo, shared through one INSTANCE, whose get
 * reads the field straight from the receiver.
 */
package vacations.presentation.lambdas;

import kotlin.jvm.internal.PropertyReference1Impl;

import vacations.PaymentState;

public final class CompanyInfoProperty extends PropertyReference1Impl {
    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(PaymentState.class, "companyInfo",
            "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    public CompanyInfoProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);

    }

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a PaymentState throws ClassCastException here.
        return ((PaymentState) receiver).companyInfo;
    }
}
