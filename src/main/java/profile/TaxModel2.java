/*
 * Immutable set of three tax-related flags with field-by-field equality, a hash built from the
 * same flags in the same order, and a text form.
 */
package profile;

import app.orbit.unwrap.HashCombiner;

import unnamed.StringHelper;

public final class TaxModel2 {
    public final boolean hasWarning;
    public final boolean hasCompanyAgreesPayTaxes;
    public final boolean hasGrantedPermissionPayTaxes;

    public TaxModel2(boolean hasWarning, boolean hasCompanyAgreesPayTaxes, boolean hasGrantedPermissionPayTaxes) {
        this.hasWarning = hasWarning;
        this.hasCompanyAgreesPayTaxes = hasCompanyAgreesPayTaxes;
        this.hasGrantedPermissionPayTaxes = hasGrantedPermissionPayTaxes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxModel2)) {
            return false;
        }
        // The flags are compared in declaration order; any difference returns false, otherwise the
        // last comparison gives the result.
        TaxModel2 taxModel = (TaxModel2) obj;
        if (this.hasWarning != taxModel.hasWarning) {
            return false;
        }
        if (this.hasCompanyAgreesPayTaxes != taxModel.hasCompanyAgreesPayTaxes) {
            return false;
        }
        return this.hasGrantedPermissionPayTaxes == taxModel.hasGrantedPermissionPayTaxes;
    }

    @Override
    public final int hashCode() {
        // hasWarning's hash is multiplied by 31 and passed with hasCompanyAgreesPayTaxes to
        // HashCombiner.hashBoolean, then hasGrantedPermissionPayTaxes's hash is added last,
        // matching the field order of equals.
        return Boolean.hashCode(this.hasGrantedPermissionPayTaxes) + HashCombiner.hashBoolean(this.hasCompanyAgreesPayTaxes, Boolean.hashCode(this.hasWarning) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "TaxModel" rather than the class name TaxModel2, so log output
        // shows that name.
        StringBuilder sb = new StringBuilder("TaxModel(hasWarning=");
        sb.append(this.hasWarning);
        sb.append(", hasCompanyAgreesPayTaxes=");
        sb.append(this.hasCompanyAgreesPayTaxes);
        sb.append(", hasGrantedPermissionPayTaxes=");
        return StringHelper.appendBoolString(sb, this.hasGrantedPermissionPayTaxes, ")");
    }
}
