/*
 * A companies effect carrying one CompanyModel. Two effects are equal exactly when their companies
 * are equal, and the hash is the company's own hash.
 */
package app.companies;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedToCompanyTerms implements CompaniesEffect {

    public final CompanyModel company;

    public NavigatedToCompanyTerms(CompanyModel company) {
        // A null company is rejected here, so hashCode and toString need no null handling.
        Intrinsics.checkNotNullParameter(company, "company");
        this.company = company;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToCompanyTerms)) {
            return false;
        }
        return Intrinsics.areEqual(this.company, ((NavigatedToCompanyTerms) other).company);
    }

    @Override
    public final int hashCode() {
        return this.company.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToCompanyTerms(company=" + this.company + ")";
    }
}
