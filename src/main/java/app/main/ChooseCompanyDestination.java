/*
 * Singleton navigation destination for choosing a company. Equality is by type alone, and the hash
 * and text are constants, so every instance behaves as one value.
 */
package app.main;

public final class ChooseCompanyDestination implements NavigationDestination {
    public static final ChooseCompanyDestination INSTANCE = new ChooseCompanyDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ChooseCompanyDestination counts as equal, which agrees with the fixed hash below.
        return !(obj instanceof ChooseCompanyDestination) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1748758877;
    }

    @Override
    public final String toString() {
        return "NavigatedToChooseCompany";
    }
}
