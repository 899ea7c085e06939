package contacts;

/** One-off effects of the contacts screen (ContactsEmpty), handled by ContactsFragmentObserver. */
public interface ContactsAction {
}
