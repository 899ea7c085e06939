/*
 * Singleton navigation destination for contacts. Equality depends only on the type, and the hash
 * and string never vary.
 */
package app.main;

public final class ContactsDestination implements NavigationDestination {
    public static final ContactsDestination INSTANCE = new ContactsDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ContactsDestination counts as equal, which agrees with the constant hashCode below.
        return !(obj instanceof ContactsDestination) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2023413500;
    }

    @Override
    public final String toString() {
        return "NavigatedToContacts";
    }
}
