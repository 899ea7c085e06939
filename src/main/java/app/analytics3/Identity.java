/*
 * Holds the company details that analytics trackers receive through setIdentity, as four strings
 * set once in the constructor. Equality, hashing and the string form all cover every field. Two
 * identities are equal only when all four fields match, nulls included.
 */
package app.analytics3;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.StringHelper;

/**
 * @param appType
 * @param legalForm
 * @param companyId
 * @param companyType
 *
 * Class containing information about the company
 */
public final class Identity {

    public final String appType;

    public final String legalForm;

    public final String companyId;

    public final String companyType;

    public Identity(String appType, String legalForm, String companyId, String companyType) {
        // Only legalForm is checked for null on entry; the other fields may be null here, and
        // hashCode treats a null appType or companyType as zero.
        Intrinsics.checkNotNullParameter(legalForm, "legalForm");
        this.appType = appType;
        this.legalForm = legalForm;
        this.companyId = companyId;
        this.companyType = companyType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Identity)) {
            return false;
        }
        // Fields are compared in declaration order with null-tolerant equality, so two nulls count
        // as equal.
        Identity identity = (Identity) o;
        if (!Intrinsics.areEqual(this.appType, identity.appType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legalForm, identity.legalForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyId, identity.companyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyType, identity.companyType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash builds up over the fields in declaration order, with the running value and the
        // multiplier 31 passed to the helper for the middle two fields. A null appType or
        // companyType contributes zero, and companyType is added last with no further multiply.
        int hash = (this.appType == null ? 0 : this.appType.hashCode()) * 31;
        int withLegalForm = h7_2.c(this.legalForm, hash, 31);
        int withCompanyId = h7_2.c(this.companyId, withLegalForm, 31);
        return (this.companyType == null ? 0 : this.companyType.hashCode()) + withCompanyId;
    }

    @Override
    public final String toString() {
        // The helper receives the builder filled up to the last label, plus companyType and the
        // closing text.
        return StringHelper.appendAndBuild(new StringBuilder("Identity(appType=").append(appType)
                .append(", legalForm=").append(legalForm)
                .append(", companyId=").append(companyId).append(", companyType="), companyType, ")");
    }
}
