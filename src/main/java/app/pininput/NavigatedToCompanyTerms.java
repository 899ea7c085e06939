/*
 * A pin-input effect carrying the company whose terms are to be shown; equality and hashing depend
 * on that company only.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedToCompanyTerms implements PinInputEffect {
    public final CompanyModel company;

    public NavigatedToCompanyTerms(CompanyModel company) {
        // A null company is refused at construction, so hashCode can call it directly.
        Intrinsics.checkNotNullParameter(company, "company");
        this.company = company;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToCompanyTerms)) {
            return false;
        }
        return Intrinsics.areEqual(this.company, ((NavigatedToCompanyTerms) object).company);
    }

    @Override
    public final int hashCode() {
        return this.company.hashCode();
    }

    @Override
    public final String toString() {
        // The company appears through its own toString.
        return "NavigatedToCompanyTerms(company=" + this.company + ")";
    }
}
