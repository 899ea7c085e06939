/*
 * Holds a company's title, its service type and whether it can be changed, as an immutable value
 * whose equality, hash and text form use all three fields.
 */
package app.payment.ui;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyInfo {

    public final String title;

    public final String serviceType;

    public final boolean canChange;

    /**
     * Gives an empty title and service type with canChange false, so a placeholder needs no data.
     */
    public CompanyInfo() {
        this("", "", false);
    }

    /**
     * Equal only when title, serviceType and canChange all match; the strings are compared with
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyInfo)) {
            return false;
        }
        CompanyInfo companyInfo = (CompanyInfo) obj;
        String str = companyInfo.title;
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, companyInfo.serviceType)) {
            return false;
        }
        if (this.canChange != companyInfo.canChange) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Title's hash times 31 and serviceType go through HashCombiner.combine, and canChange's
        // hash is added, so instances with equal fields hash alike.
        return Boolean.hashCode(this.canChange) + HashCombiner.combine(this.serviceType, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompanyInfo(title=");
        sb.append(this.title);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", canChange=");
        return HashCombiner.appendAndBuild(sb, this.canChange, ")");
    }

    /**
     * Rejects a null title or serviceType with NullPointerException, so neither field is ever
     * null.
     */
    public CompanyInfo(String title, String serviceType, boolean canChange) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        this.title = title;
        this.serviceType = serviceType;
        this.canChange = canChange;
    }
}
