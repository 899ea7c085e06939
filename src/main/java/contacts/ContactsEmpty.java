/*
 * Stateless contacts action, used through its single shared INSTANCE.
 */
package contacts;

public final class ContactsEmpty implements ContactsAction {
    public static final ContactsEmpty INSTANCE = new ContactsEmpty();
}
