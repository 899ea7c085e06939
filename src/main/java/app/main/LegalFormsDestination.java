/*
 * Singleton navigation destination for legal forms. It equals any instance of its own type and has
 * a fixed hash and text.
 */
package app.main;

public final class LegalFormsDestination implements NavigationDestination {
    public static final LegalFormsDestination INSTANCE = new LegalFormsDestination();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type, so two instances always compare equal.
        return !(obj instanceof LegalFormsDestination) ? false : true;
    }

    public final int hashCode() {
        return -703236769;
    }

    @Override
    public final String toString() {
        return "NavigatedToLegalForms";
    }
}
