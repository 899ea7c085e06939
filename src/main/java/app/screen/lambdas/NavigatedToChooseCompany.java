/*
 * A navigation event with no data, used through the single INSTANCE.
 */
package app.screen.lambdas;

public final class NavigatedToChooseCompany implements NavigationEvent {
    public static final NavigatedToChooseCompany INSTANCE = new NavigatedToChooseCompany();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToChooseCompany)) {
            return false;
        }
        NavigatedToChooseCompany other = (NavigatedToChooseCompany) o;
        // Any object of this class counts as equal, because the class has no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every equal instance hashing the same, as equals requires.
        return 910815096;
    }

    @Override
    public final String toString() {
        return "NavigatedToChooseCompany";
    }
}
