/*
 * A companies effect with no data: equals holds for any two instances, hashCode is a fixed
 * constant, and INSTANCE is the shared value to emit.
 */
package app.companies;

public final class CompanySelected implements CompaniesEffect {

    public static final CompanySelected INSTANCE = new CompanySelected();

    public CompanySelected() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1288504590;
    }

    @Override
    public final String toString() {
        return "CompanySelected";
    }
}
