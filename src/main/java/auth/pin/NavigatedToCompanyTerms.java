/*
 * Navigation event that carries the CompanyModel to navigate with; two events are equal, and hash
 * alike, exactly when their companies are equal, and toString prints the company.
 */
package auth.pin;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedToCompanyTerms implements auth.pin.NavigationEvent {
    public final CompanyModel company;

    public NavigatedToCompanyTerms(CompanyModel company) {
        // A null company is rejected here, so company is never null afterwards and hashCode can
        // call it without a check.
        Intrinsics.checkNotNullParameter(company, "company");
        this.company = company;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigatedToCompanyTerms)) return false;
        NavigatedToCompanyTerms other = (NavigatedToCompanyTerms) obj;
        return Intrinsics.areEqual(this.company, other.company);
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
