/*
 * Value pairing a currency with its list of agreements. Two instances are equal when both fields
 * are equal.
 */
package app.domain.selection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.selvotec.core_domain.model.CurrencyModel;
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel;

public final class CompanyConfigModel {

    public final List<AgreementModel> agreements;

    public final CurrencyModel currency;

    /**
     * The raw List is stored in a List<AgreementModel> field, so its elements are not type-checked
     * here.
     */
    public CompanyConfigModel(CurrencyModel currency, List agreements) {
        this.currency = currency;
        this.agreements = agreements;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanyConfigModel)) {
            return false;
        }
        CompanyConfigModel companyConfigModel = (CompanyConfigModel) other;
        return Intrinsics.areEqual(this.currency, companyConfigModel.currency) && Intrinsics.areEqual(this.agreements, companyConfigModel.agreements);
    }

    /**
     * Computed as agreements.hashCode() + currency.hashCode() * 31, so both fields must be
     * non-null. For example, hashes 5 and 2 give 5 + 62 = 67.
     */
    public final int hashCode() {
        return this.agreements.hashCode() + (this.currency.hashCode() * 31);
    }

    public final String toString() {
        return "CompanyConfigModel(currency=" + this.currency + ", agreements=" + this.agreements + ")";
    }
}
